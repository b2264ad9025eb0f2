/*
 * Click handler for VipContinueGameDialog's start button that logs the click, reads the dialog's
 * startGameListener field at click time and calls it, then dismisses the dialog.
 */
package cn.tellanor.client.mobile.gamedetail.dialogs;

import android.view.View;

import app.data.ViewClickTracker;

class GameStartClickListener implements View.OnClickListener{
    final VipContinueGameDialog dialog;

    GameStartClickListener(VipContinueGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        dialog.startGameListener.onStartGame();
        dialog.dismiss();
    }
}
