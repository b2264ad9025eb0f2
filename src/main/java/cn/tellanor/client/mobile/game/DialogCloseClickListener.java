/*
 * Click handler for the tip dialog's OK button. It dismisses the activity's current tip dialog,
 * which runs GameExitDismissListener.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

class DialogCloseClickListener implements View.OnClickListener {
    final ShowTipDialogTask task;

    DialogCloseClickListener(ShowTipDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // The null check matters because GameExitDismissListener sets activity.dialog to null on
        // dismiss.
        if (task.activity.dialog != null) {
            task.activity.dialog.dismiss();
        }
    }
}
