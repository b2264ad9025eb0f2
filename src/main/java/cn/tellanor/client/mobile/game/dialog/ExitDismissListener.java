/*
 * Runs whenever the exit prompt closes, whichever way it closed. It acts only if the activity is
 * not exiting and a parent dialog was given. The framework's dialog argument is not used; the
 * field holds the parent.
 */
package cn.tellanor.client.mobile.game.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import cn.tellanor.client.mobile.game.GameActivity;

import app.data.ImageUtils;

class ExitDismissListener implements DialogInterface.OnDismissListener {
    final ExitDialogHelper helper;

    final GameActivity activity;

    final Dialog dialog;

    ExitDismissListener( ExitDialogHelper exitDialogHelper, GameActivity gameActivity, Dialog dialog ) {
        this.helper = exitDialogHelper;
        this.activity = gameActivity;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss( DialogInterface dialog ) {
        // Exit was cancelled: restore immersive mode on the parent dialog
        if ( !this.activity.exiting && this.dialog != null ) {
            ImageUtils.applyImmersiveMode( this.dialog.getWindow() );
        }
    }
}
