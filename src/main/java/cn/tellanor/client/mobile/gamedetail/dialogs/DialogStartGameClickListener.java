/*
 * Click handler for InnerNoVipNoTimeDialog's start button that logs the click, calls onStartGame
 * on the listener handed in directly, then dismisses the dialog.
 */
package cn.tellanor.client.mobile.gamedetail.dialogs;

import android.view.View;

import app.data.ViewClickTracker;

class DialogStartGameClickListener implements View.OnClickListener {

    /**
     * Held here rather than read from the dialog, because InnerNoVipNoTimeDialog keeps no start
     * listener of its own.
     */
    final GameDialogCallbacks.StartGameListener listener;
    final InnerNoVipNoTimeDialog dialog;


    DialogStartGameClickListener(InnerNoVipNoTimeDialog dialog,GameDialogCallbacks.StartGameListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        listener.onStartGame();
        dialog.dismiss();
    }
}
