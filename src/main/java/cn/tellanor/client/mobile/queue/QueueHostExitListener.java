/*
 * Dismiss listener that finishes the activity of the ErrorDialogCallback's owner, so closing the
 * error dialog also leaves the page.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class QueueHostExitListener implements DialogInterface.OnDismissListener {
    final ErrorDialogCallback host;

    QueueHostExitListener(ErrorDialogCallback host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        host.owner.activity.finish();
    }
}
