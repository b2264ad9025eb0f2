/*
 * Click handler that closes the buy dialog it was given by calling its dismiss method.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

class BuyDialogCloseListener implements View.OnClickListener {
    final BuyGameDialog dialog;

    BuyDialogCloseListener(BuyGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
