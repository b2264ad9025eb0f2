/*
 * Click handler for VipStartGameDialog's start button that logs the click, calls the listener
 * stored on the dialog at click time, then dismisses the dialog.
 */
package cn.tellanor.client.mobile.gamedetail.dialogs;

import android.view.View;

import app.data.ViewClickTracker;

class VipStartGameClickListener implements View.OnClickListener{
    final VipStartGameDialog dialog;

    VipStartGameClickListener(VipStartGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        dialog.startGameListener.onStartGame();
        dialog.dismiss();
    }
}
