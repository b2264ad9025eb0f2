/*
 * When a dialog closes, this re-enters immersive mode on the ChargePointPage's own dialog window,
 * so that window hides the system bars again.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

import app.data.ImageUtils;

class RestoreWindowOnDismiss implements DialogInterface.OnDismissListener {
    final ChargePointPage outer;

    RestoreWindowOnDismiss(ChargePointPage outer) {
        this.outer = outer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        ImageUtils.enterImmersive(outer.dialog.getWindow());

    }
}
