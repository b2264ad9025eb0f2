/*
 * On dismissal, sets the controller's pendingDialog to null, reaching the controller through the
 * click listener's owner, so LoadingClickListener can build a new loading dialog.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class LoadingDismissListener implements DialogInterface.OnDismissListener {
    final LoadingClickListener owner;

    LoadingDismissListener(LoadingClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.pendingDialog = null;
    }
}
