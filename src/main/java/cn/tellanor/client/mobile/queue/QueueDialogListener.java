/*
 * Confirm-button listener for the speed-test-needed dialog; its click only dismisses, and
 * QueueSvipDismissListener then refreshes the presenter's listeners.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class QueueDialogListener extends TellanorDialog.DialogListener {
    final QueueDialogCallback host;

    QueueDialogListener(QueueDialogCallback host) {
        this.host = host;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
    }
}
