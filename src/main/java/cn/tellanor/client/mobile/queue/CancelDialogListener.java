/*
 * Cancel action of the change-game dialog: it only dismisses the dialog, and the dialog's dismiss
 * listener then clears the showing flag.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class CancelDialogListener extends TellanorDialog.DialogListener {
    final ChangeGameCallback owner;

    CancelDialogListener(ChangeGameCallback owner) {
        this.owner = owner;
    }

    protected void onClick(View v, Dialog d) {
        d.dismiss();
    }
}
