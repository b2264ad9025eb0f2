/*
 * Click handler for VipStartGameDialog's buy-month button that logs the click, calls onConfirm on
 * the listener, then dismisses the dialog.
 */
package cn.tellanor.client.mobile.gamedetail.dialogs;

import android.view.View;

import app.data.ViewClickTracker;

class VipBuyMonthClickListener implements View.OnClickListener{
    final VipStartGameDialog dialog;
    final GameDialogCallbacks.DialogActionListener listener;

    VipBuyMonthClickListener(VipStartGameDialog dialog, GameDialogCallbacks.DialogActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // The callback runs first, so it executes while the dialog is still showing.
        listener.onConfirm();
        dialog.dismiss();
    }
}
