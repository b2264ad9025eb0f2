/*
 * Handles a tap on the open-SVIP button of the GameNoVipNoTimeDialog. It records the click, calls
 * the listener's onCancel, and then closes the dialog.
 */
package cn.tellanor.client.mobile.gamedetail.dialogs;

import android.view.View;

import app.data.ViewClickTracker;

class GameNoVipOpenSvipClickListener implements View.OnClickListener {
    final GameNoVipNoTimeDialog dialog;
    final GameDialogCallbacks.DialogActionListener listener;

    GameNoVipOpenSvipClickListener(GameNoVipNoTimeDialog dialog, GameDialogCallbacks.DialogActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The click is recorded before the listener runs.
        ViewClickTracker.trackClick(v);
        // onCancel comes before dismiss, so if it throws the dialog stays up.
        listener.onCancel();
        dialog.dismiss();
    }
}
