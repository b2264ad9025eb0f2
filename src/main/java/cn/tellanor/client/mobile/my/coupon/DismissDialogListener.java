/*
 * Cancel handler for the single-game exchange dialog: it dismisses the dialog the fragment holds,
 * if any, and does nothing else.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final CouponItemClickListener itemClickListener;

    DismissDialogListener(CouponItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener.fragment.dialog != null) {
            itemClickListener.fragment.dialog.dismiss();
        }
    }
}
