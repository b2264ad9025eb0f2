/*
 * When the settings dialog is dismissed, runs the optional external callback first. It then calls
 * notifyDismissed, which broadcasts setting changes and restores the system UI.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

class SettingsDismissListener implements DialogInterface.OnDismissListener {
    final GameSettingDialog owner;

    SettingsDismissListener(GameSettingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (owner.dismissCallback != null) {
            owner.dismissCallback.onDismissed();
        }
        owner.notifyDismissed();
    }
}
