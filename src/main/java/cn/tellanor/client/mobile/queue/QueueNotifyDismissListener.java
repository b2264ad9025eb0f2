/*
 * After its dialog closes, asks each QueueStepListener on the presenter reached through host.owner
 * to refresh; it is used with the request-failed and other-error dialogs.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class QueueNotifyDismissListener implements DialogInterface.OnDismissListener {
    final QueueDialogCallback host;

    QueueNotifyDismissListener(QueueDialogCallback host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (QueueStepListener listener : host.owner.presenter.listeners) {
            listener.onRefresh();
        }
    }
}
