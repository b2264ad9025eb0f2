/*
 * Dialog listener that closes its dialog and then finishes the activity reached through
 * owner.state.activity.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class OtherGameRunningFinishListener extends TellanorDialog.DialogListener {
    /**
     * QueueCallback whose state field leads to the activity to finish.
     */
    final QueueCallback owner;

    OtherGameRunningFinishListener(QueueCallback owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        // Dismiss before finishing so the dialog is not left showing on a closing activity.
        dialog.dismiss();
        owner.state.activity.finish();
    }
}
