/*
 * Closes the payment-method dialog when its close key is tapped.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

/**
 * The close key of the payment-method list.
 */
class PayTypeCloseClickListener implements View.OnClickListener {
    final PayTypeDialog dialog;

    PayTypeCloseClickListener(PayTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
