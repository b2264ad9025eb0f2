/*
 * Handles a click on a TellanorDialog button by dismissing that dialog and doing nothing more.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * The button only closes the dialog; any dismiss listener set on it still runs.
 */
class JoinAllTestCancelListener extends TellanorDialog.DialogListener {
    /**
     * Set once by the constructor and never read by onClick.
     */
    final SpeedTestStateListener owner;

    JoinAllTestCancelListener(SpeedTestStateListener owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
    }
}
