/*
 * Closes the launcher's teenager-mode notice when the user confirms it.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

/**
 * "I see" on the teenager-mode notice.
 */
class TeenagerModeDialogListener implements View.OnClickListener {
    final GameLauncher launcher;

    TeenagerModeDialogListener(GameLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onClick(View v) {
        // The launcher may no longer hold the dialog, so a null check guards the dismiss.
        if (launcher.teenagerDialog != null) {
            launcher.teenagerDialog.dismiss();
        }
    }
}
