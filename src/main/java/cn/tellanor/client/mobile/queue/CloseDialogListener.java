/*
 * A dialog button handler whose click only dismisses the dialog it was pressed in. The
 * QueueDialogCallback owner is stored but not read during the click.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class CloseDialogListener extends TellanorDialog.DialogListener {
    final QueueDialogCallback owner;

    CloseDialogListener(QueueDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
    }
}
