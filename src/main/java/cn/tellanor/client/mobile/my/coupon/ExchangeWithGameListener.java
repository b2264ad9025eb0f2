/*
 * Confirm handler for the single-game dialog: it closes the dialog and asks the view model to
 * exchange the item's coupon under the fragment's type id, passing the item's first game as the
 * game id.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.view.View;

class ExchangeWithGameListener implements View.OnClickListener {
    final CouponItemClickListener itemClickListener;

    ExchangeWithGameListener(CouponItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener.fragment.dialog != null) {
            itemClickListener.fragment.dialog.dismiss();
        }

        itemClickListener.fragment.viewModel.exchangeCoupon(
                itemClickListener.fragment.getActivity(),
                itemClickListener.fragment.typeId,
                itemClickListener.item.getUser_coupon_id(),
                itemClickListener.item.getGames().get(0)
        );
    }
}
