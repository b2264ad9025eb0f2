/*
 * Click handler for a dialog's cancel button: it reaches the owning fragment through the item
 * listener and dismisses the dialog stored there, if one exists.
 */
package cn.tellanor.client.mobile.my.coupon;

import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final CouponItemClickListener itemClickListener;

    CancelDialogListener(CouponItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener.fragment.dialog != null) {
            itemClickListener.fragment.dialog.dismiss();
        }
    }
}
