/*
 * Dialog listener whose click only dismisses the dialog it receives, with no navigation or queue
 * call.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class LoadingAllTestCancelListener extends TellanorDialog.DialogListener {
    final QueueStateListener owner;

    LoadingAllTestCancelListener(QueueStateListener owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View v1, Dialog dialog) {
        // Only closes the dialog. The owner is held but not used here.
        dialog.dismiss();
    }
}
