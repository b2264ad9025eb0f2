/*
 * Dialog button handler that closes the dialog first and then finishes the activity held in the
 * QueueCallback's state, so no dialog is left over the finishing activity.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class FinishActivityDialogListener extends TellanorDialog.DialogListener {
    final QueueCallback owner;

    FinishActivityDialogListener(QueueCallback owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        owner.state.activity.finish();
    }
}
