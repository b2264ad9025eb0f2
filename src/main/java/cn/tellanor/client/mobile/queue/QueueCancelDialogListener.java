/*
 * Dialog button listener whose click just dismisses the dialog and leaves the state held by its
 * QueueJoinStateListener untouched.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class QueueCancelDialogListener extends TellanorDialog.DialogListener {

   final QueueJoinStateListener controller;

    QueueCancelDialogListener(QueueJoinStateListener controller) {
        this.controller = controller;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
    }
}
