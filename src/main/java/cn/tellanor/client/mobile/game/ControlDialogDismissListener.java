/*
 * Runs on every close of the control dialog. modeListener is optional and skipped when null, while
 * applyImmersive always runs, after the listener.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

/**
 * The control dialog closed: the game screen is told (it applies the chosen controls) and made
 * immersive again.
 */
class ControlDialogDismissListener implements DialogInterface.OnDismissListener {
    final GameControlDialog owner;

    ControlDialogDismissListener(GameControlDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.modeListener != null) {
            owner.modeListener.onDismissed();
        }
        owner.applyImmersive();
    }
}
