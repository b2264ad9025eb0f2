/*
 * Keeps a dialog shown during a game full-screen. When the dialog appears, immersive mode is put
 * back on its window, since a newly shown window does not take that mode from the activity.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.content.DialogInterface;

import app.data.ImageUtils;

class ImmersiveDialogShowListener implements DialogInterface.OnShowListener {
    final GameActivity activity;
    final Dialog dialog;

    ImmersiveDialogShowListener(GameActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Reapplies immersive mode to the dialog's window once it is shown. A null dialog is
        // skipped.
        if (dialog != null) {
            ImageUtils.setImmersive(dialog.getWindow());
        }
    }
}
