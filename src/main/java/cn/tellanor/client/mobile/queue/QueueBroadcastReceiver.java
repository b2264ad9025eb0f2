/*
 * Turns every broadcast it receives into onFinish on each of the presenter's step listeners; the
 * intent's action and extras are never read.
 */
package cn.tellanor.client.mobile.queue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class QueueBroadcastReceiver extends BroadcastReceiver {
    final QueueSpeedTestPresenter queue;

    QueueBroadcastReceiver(QueueSpeedTestPresenter queue) {
        this.queue = queue;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (QueueStepListener listener : queue.listeners) {
            listener.onFinish();
        }
    }
}
