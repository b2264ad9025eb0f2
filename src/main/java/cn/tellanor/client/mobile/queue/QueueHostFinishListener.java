/*
 * Ends the owning activity as soon as its error dialog is dismissed, however the dialog gets
 * closed.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class QueueHostFinishListener implements DialogInterface.OnDismissListener {
    final ErrorDialogCallback host;

    QueueHostFinishListener(ErrorDialogCallback host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        host.owner.activity.finish();
    }
}
