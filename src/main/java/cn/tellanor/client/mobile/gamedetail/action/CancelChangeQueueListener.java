/*
 * Closes the change-queue dialog when its cancel button is tapped. The owner is stored but never
 * called, so the queue is left as it was.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * Cancel button of the change-queue dialog. It closes the dialog and stops nothing.
 */
class CancelChangeQueueListener extends TellanorDialog.DialogListener {
    final GameQueueCallback owner;

    CancelChangeQueueListener(GameQueueCallback owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
    }
}
