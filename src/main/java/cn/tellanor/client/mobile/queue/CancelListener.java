/*
 * When a dialog is cancelled, each step listener registered on the presenter is told to refresh.
 * The listeners are reached by walking the presenter's listeners collection in its iteration
 * order.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

import java.util.Iterator;

class CancelListener implements DialogInterface.OnCancelListener {
    final QueueSpeedTestPresenter presenter;

    CancelListener(QueueSpeedTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Iterator iterator = this.presenter.listeners.iterator();

        while(iterator.hasNext()) {
            QueueStepListener listener = (QueueStepListener)iterator.next();
            listener.onRefresh();
        }

    }
}
