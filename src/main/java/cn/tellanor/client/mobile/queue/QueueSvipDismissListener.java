/*
 * Paired with the speed-test-needed dialog, it refreshes every QueueStepListener of the presenter
 * reached through host.owner once the dialog is dismissed.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class QueueSvipDismissListener implements DialogInterface.OnDismissListener {
    final QueueDialogCallback host;

    QueueSvipDismissListener(QueueDialogCallback host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (QueueStepListener listener : host.owner.presenter.listeners) {
            listener.onRefresh();
        }
    }
}
