/*
 * Confirms leaving the game. It marks the activity as exiting, closes the prompt and any parent
 * dialog, and finishes the activity.
 */
package cn.tellanor.client.mobile.game.dialog;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class ExitConfirmListener implements View.OnClickListener {
    final ExitDialogHelper helper;

    final GameActivity activity;

    final TellanorBlackDialog dialog;

    final Dialog parentDialog;

    ExitConfirmListener( ExitDialogHelper exitDialogHelper, GameActivity gameActivity, TellanorBlackDialog tellanorBlackDialog, Dialog dialog ) {
        this.helper = exitDialogHelper;
        this.activity = gameActivity;
        this.dialog = tellanorBlackDialog;
        this.parentDialog = dialog;
    }

    @Override
    public void onClick( View v ) {
        // ExitDismissListener reads exiting when the prompt closes, so setting it before dismiss
        // keeps that listener from reapplying immersive mode.
        this.activity.exiting = true;
        this.dialog.dismiss();
        // A quit by the user: the game ends on its server when the closing screen stops it.
        this.activity.mGraceQuit1 = true;
        // The parent dialog is optional; the control-view path passes null.
        if ( this.parentDialog != null ) {
            this.parentDialog.dismiss();
        }
        this.activity.finish();
    }
}
