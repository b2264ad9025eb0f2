/*
 * Confirm-button listener for the region-full dialog; its click only dismisses, leaving any
 * follow-up to the dismiss listener.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class QueueDialogCloseListener extends TellanorDialog.DialogListener {
    final QueueDialogCallback host;

    QueueDialogCloseListener(QueueDialogCallback host) {
        this.host = host;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
    }
}
