/*
 * Click handler used by InnerNoVipNoTimeDialog that logs the click, calls onCancel on the given
 * listener, then dismisses the dialog.
 */
package cn.tellanor.client.mobile.gamedetail.dialogs;

import android.view.View;

import app.data.ViewClickTracker;

class CancelClickListener implements View.OnClickListener {
    final InnerNoVipNoTimeDialog dialog;
    final GameDialogCallbacks.DialogActionListener listener;

    CancelClickListener(InnerNoVipNoTimeDialog dialog, GameDialogCallbacks.DialogActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // The listener must be non-null, and its callback runs before the dialog closes.
        listener.onCancel();
        dialog.dismiss();
    }
}
