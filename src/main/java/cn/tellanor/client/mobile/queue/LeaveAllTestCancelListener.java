/*
 * Dialog listener whose click closes the dialog and does nothing else.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * Cancel button of the dialog built in SpeedTestStateListener.onLeave; it only closes the dialog.
 */
class LeaveAllTestCancelListener extends TellanorDialog.DialogListener {
    /**
     * Kept from the constructor but never read; onClick uses only the dialog it is given.
     */
    final SpeedTestStateListener owner;

    LeaveAllTestCancelListener(SpeedTestStateListener owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
    }
}
