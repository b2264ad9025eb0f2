/*
 * Cancel-button handler for the prompt built by GameDetailSubscriber: it dismisses the dialog and
 * finishes the activity held in the QueueCallback state two owners up, without opening any game.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class FinishGameQueueDialogListener extends TellanorDialog.DialogListener {
    final GameDetailSubscriber owner;

    FinishGameQueueDialogListener(GameDetailSubscriber owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        owner.owner.state.activity.finish();
    }
}
