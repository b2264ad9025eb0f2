/*
 * Dialog button listener tied to an ErrorDialogCallback; its click only dismisses the dialog,
 * leaving any follow-up to the dialog's dismiss listener.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class QueueHostDialogListener extends TellanorDialog.DialogListener {
    final ErrorDialogCallback host;

    QueueHostDialogListener(ErrorDialogCallback host) {
        this.host = host;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
    }
}
