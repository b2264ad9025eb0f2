/*
 * Counts down the connect screen's timer. Each tick decrements the activity's remainingSeconds on
 * the timer thread, then posts TimeoutRunnable to the UI thread to act on the new value.
 */
package cn.tellanor.client.mobile;

import java.util.TimerTask;

/**
 * 连接页面的倒计时
 */

class ConnectCountdownTask extends TimerTask {
    final ConnectGsActivity activity;

    ConnectCountdownTask(ConnectGsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConnectGsActivity connectGsActivity = this.activity;
        connectGsActivity.remainingSeconds = connectGsActivity.remainingSeconds - 1;
        this.activity.runOnUiThread(new TimeoutRunnable(this));
    }
}
