/*
 * Runnable that shows the game activity's one-button "no option" tip dialog. When no such dialog
 * is showing, it builds a new TellanorBlackDialog, attaches confirm, dismiss and show listeners
 * that each hold this task, stores the dialog in the activity's noOptionDialog field and shows it.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class ShowNoOptionDialogTask implements Runnable {
    final GameActivityHolder activityHolder;

    ShowNoOptionDialogTask(GameActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public void run() {
        // If a dialog is already showing, the run does nothing, so repeated posts never stack
        // dialogs. A stored dialog that is not showing is replaced.
        if (activityHolder.activity.noOptionDialog == null || !activityHolder.activity.noOptionDialog.isShowing()) {
            activityHolder.activity.noOptionDialog = new TellanorBlackDialog(activityHolder.activity);
            activityHolder.activity.noOptionDialog.BuildOneBtnView(activityHolder.activity.getString(R.string.game_no_option_tips),
                    new NoOptionConfirmListener(this),
                    activityHolder.activity.getString(R.string.ok));
            // Both listeners are set before show(), so NoOptionShowListener runs for this dialog.
            activityHolder.activity.noOptionDialog.setOnDismissListener(new NoOptionDismissListener(this));
            activityHolder.activity.noOptionDialog.setOnShowListener(new NoOptionShowListener(this));
            activityHolder.activity.noOptionDialog.show();
        }
    }
}
