/*
 * When its dialog is dismissed, tells every QueueStepListener registered on the presenter reached
 * through controller.region.queue to refresh.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class QueueCloseDismissListener implements DialogInterface.OnDismissListener {
    final QueueJoinStateListener controller;

    QueueCloseDismissListener(QueueJoinStateListener controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (QueueStepListener listener : controller.region.queue.listeners) {
            listener.onRefresh();
        }
    }
}
