/*
 * When its dialog is dismissed, calls onRefresh on every queue step listener registered on the
 * presenter, reaching the presenter through the dialog callback's owner.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class DismissStopTasksListener implements DialogInterface.OnDismissListener {
    final QueueDialogCallback owner;

    DismissStopTasksListener(QueueDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        for (QueueStepListener listener : owner.owner.presenter.listeners) {
            listener.onRefresh();
        }
    }
}
