/*
 * Dialog button action that only dismisses its dialog, so whatever follows comes from listeners
 * attached to that dialog.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class StayDialogListener extends TellanorDialog.DialogListener {
    final ErrorDialogCallback owner;

    StayDialogListener(ErrorDialogCallback owner) {
        this.owner = owner;
    }

    protected void onClick(View v, Dialog d) {
        d.dismiss();
    }
}
