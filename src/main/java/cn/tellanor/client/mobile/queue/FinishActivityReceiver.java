/*
 * Broadcast receiver that finishes the step activity on every broadcast it receives; the intent's
 * action and extras are not checked.
 */
package cn.tellanor.client.mobile.queue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到广播后关闭此界面
 */
class FinishActivityReceiver extends BroadcastReceiver {
    final GameQueueStepActivity activity;

    FinishActivityReceiver(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
