/*
 * Handles a tap on the start-game button of the GameNoVipNoTimeDialog. It records the click, calls
 * the dialog's start-game listener, and then closes the dialog.
 */
package cn.tellanor.client.mobile.gamedetail.dialogs;

import android.view.View;

import app.data.ViewClickTracker;

class GameNoVipStartGameClickListener implements View.OnClickListener {

    final GameNoVipNoTimeDialog dialog;

    GameNoVipStartGameClickListener(GameNoVipNoTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // The listener is read from the dialog field at click time rather than captured here.
        dialog.startGameListener.onStartGame();
        // The dialog is dismissed only after onStartGame returns, so it is still showing while the
        // start begins.
        dialog.dismiss();
    }
}
