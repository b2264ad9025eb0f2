/*
 * Runs when the tip dialog closes. It marks the activity as exiting, finishes it, and drops the
 * dialog and the tip recorder.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

class GameExitDismissListener implements DialogInterface.OnDismissListener {
    final ShowTipDialogTask task;

    GameExitDismissListener(ShowTipDialogTask task) {
        this.task = task;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        task.activity.exiting = true;
        task.activity.finish();
        // Clearing these lets a later ShowTipDialogTask run create a new dialog and recorder.
        task.activity.dialog = null;
        task.activity.recorder = null;
    }
}
