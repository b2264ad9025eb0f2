/*
 * On cancel this only calls the owner's applyImmersive. Since Android also dismisses a cancelled
 * dialog, applyImmersive runs again in ControlDialogDismissListener.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

/**
 * Back on the control dialog: it closes like the close key (the dismiss listener does the rest).
 */
class ControlDialogCancelListener implements DialogInterface.OnCancelListener {
    final GameControlDialog owner;

    ControlDialogCancelListener(GameControlDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.applyImmersive();
    }
}
