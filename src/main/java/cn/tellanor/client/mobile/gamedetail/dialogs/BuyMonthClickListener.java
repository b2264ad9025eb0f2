/*
 * Click handler for VipContinueGameDialog's buy-month button that logs the click, calls onConfirm
 * on the given listener, then dismisses the dialog.
 */
package cn.tellanor.client.mobile.gamedetail.dialogs;

import android.view.View;

import app.data.ViewClickTracker;

class BuyMonthClickListener implements View.OnClickListener{
    final VipContinueGameDialog dialog;
    final GameDialogCallbacks.DialogActionListener listener;

    BuyMonthClickListener(VipContinueGameDialog dialog, GameDialogCallbacks.DialogActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // Runs before dismiss, so the callback executes while the dialog is still shown.
        listener.onConfirm();
        dialog.dismiss();
    }
}
