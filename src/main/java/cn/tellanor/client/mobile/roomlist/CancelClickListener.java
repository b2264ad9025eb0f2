/*
 * Holds a BuyGameTimeDialog; a click dismisses the dialog and starts nothing else.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

/**
 * Cancel of the buy-time dialog: only closes it.
 */
class CancelClickListener implements View.OnClickListener {
    final BuyGameTimeDialog dialog;

    CancelClickListener(BuyGameTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
