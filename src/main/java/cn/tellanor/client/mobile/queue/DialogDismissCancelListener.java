/*
 * Relays every dismissal of the attached dialog to onDialogDismissed on the owner held by the
 * given SpeedTestStateListener, and ignores the dialog argument.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class DialogDismissCancelListener implements DialogInterface.OnDismissListener {
    final SpeedTestStateListener owner;

    DialogDismissCancelListener(SpeedTestStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.onDialogDismissed();
    }
}
