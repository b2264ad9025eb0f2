/*
 * Dismisses the dialog whose button was clicked, leaving the presenter untouched.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * Click handler that only closes its dialog, with no further presenter action.
 */
class AbortDialogCloseListener extends TellanorDialog.DialogListener {
    final QueueSpeedTestPresenter presenter;

    AbortDialogCloseListener(QueueSpeedTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        // Only the dialog handed to the click is closed.
        dialog.dismiss();
    }
}
