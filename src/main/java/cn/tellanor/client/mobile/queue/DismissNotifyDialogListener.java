/*
 * Closes the clicked dialog first, then calls onRefresh on each listener in the list held by the
 * state's parent's owner; the clicked view is not consulted.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissNotifyDialogListener extends TellanorDialog.DialogListener {
    final QueueStepState owner;

    DismissNotifyDialogListener(QueueStepState owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View v1, Dialog dialog) {
        dialog.dismiss();
        for (QueueStepListener stepListener : owner.parent.owner.listeners) {
            stepListener.onRefresh();
        }
    }
}
