/*
 * Cancel-button listener for a prompt raised from a QueueCallback. It dismisses the dialog and
 * starts nothing else.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * Cancel of the "leave the other game's queue?" prompt: only closes it.
 */
class RetryCancelListener extends TellanorDialog.DialogListener {
    final QueueCallback owner;

    RetryCancelListener(QueueCallback owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
    }
}
