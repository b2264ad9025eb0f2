/*
 * When the dialog is dismissed, each QueueStepListener in the presenter's list is told to refresh,
 * in list order.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class QueueDismissListener implements DialogInterface.OnDismissListener {
    final QueueSpeedTestPresenter owner;

    QueueDismissListener(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        for (QueueStepListener qsl : owner.listeners) {
            qsl.onRefresh();
        }
    }
}
