/*
 * Confirm handler for the sub type 1 dialog: it closes the dialog and requests the exchange of the
 * item's coupon with an empty game id, which the view model leaves out of the request parameters.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.view.View;

class ExchangeWithoutGameListener implements View.OnClickListener {
    final CouponItemClickListener itemClickListener;

    ExchangeWithoutGameListener(CouponItemClickListener itemClickListener) {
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
                ""
        );
    }
}
