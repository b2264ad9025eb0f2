/*
 * Closes the exit prompt it was given when clicked. ExitDialogHelper passes it alongside the
 * cancel label, and closing the prompt then triggers ExitDismissListener.
 */
package cn.tellanor.client.mobile.game.dialog;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class DismissOnClickListener implements View.OnClickListener {
    final ExitDialogHelper helper;

    final TellanorBlackDialog dialog;

    DismissOnClickListener( ExitDialogHelper exitDialogHelper, TellanorBlackDialog tellanorBlackDialog ) {
        this.helper = exitDialogHelper;
        this.dialog = tellanorBlackDialog;
    }

    @Override
    public void onClick( View v ) {
        this.dialog.dismiss();
    }
}
