/*
 * Dismiss listener that finishes the activity held by the ErrorDialogCallback's owner once the
 * dialog is gone.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class QueueFinishOnDismissListener implements DialogInterface.OnDismissListener {
    final ErrorDialogCallback host;

    QueueFinishOnDismissListener(ErrorDialogCallback host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        host.owner.activity.finish();
    }
}
