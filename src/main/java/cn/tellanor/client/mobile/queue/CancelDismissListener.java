/*
 * Forwards any dismissal of the dialog, however it closed, to onDialogDismissed on the
 * SpeedTestStateListener's own owner.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnDismissListener {
    final SpeedTestStateListener owner;

    CancelDismissListener(SpeedTestStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.onDialogDismissed();
    }
}
