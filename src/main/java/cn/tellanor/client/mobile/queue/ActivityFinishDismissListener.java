/*
 * Closes the owning activity, reached through the error-dialog callback's owner, whenever the
 * dialog this listener is attached to gets dismissed.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class ActivityFinishDismissListener implements DialogInterface.OnDismissListener {
    final ErrorDialogCallback owner;

    ActivityFinishDismissListener(ErrorDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        owner.owner.activity.finish();
    }
}
