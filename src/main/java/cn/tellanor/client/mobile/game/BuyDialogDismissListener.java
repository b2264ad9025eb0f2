/*
 * Dismiss handler for the buy dialog that turns the activity's immersive mode back on once the
 * dialog has closed.
 */
package cn.tellanor.client.mobile.game;

import android.app.Activity;
import android.content.DialogInterface;

import app.data.ImageUtils;

class BuyDialogDismissListener implements DialogInterface.OnDismissListener {
    final BuyGameDialog dialog;

    BuyDialogDismissListener(BuyGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        // The cast requires the dialog's context to be an Activity; any other Context throws
        // ClassCastException here.
        ImageUtils.restoreImmersive((Activity) dialog.context);
    }
}
