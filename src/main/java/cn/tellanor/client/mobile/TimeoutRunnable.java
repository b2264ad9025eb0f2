/*
 * Drives a countdown activity held by ConnectCountdownTask. While seconds remain, it shows the
 * count in the connect message. At zero or below, it triggers the cancel button and then shows the
 * requeue view.
 */
package cn.tellanor.client.mobile;

import app.data.Logger;

class TimeoutRunnable implements Runnable {
    final ConnectCountdownTask task;

    TimeoutRunnable(ConnectCountdownTask connectCountdownTask) {
        this.task = connectCountdownTask;
    }

    @Override
    public void run() {

        if (task.activity.remainingSeconds > 0) {
            task.activity.messageText.setText(String.format(task.activity.getString(R.string.connectgs_msg), task.activity.remainingSeconds));
        } else {
            //当超过排队时间时
            Logger.e("超时了发个取消，并切到重新排队界面");
            // performClick runs the cancel button's own listener, so cancelling follows the same
            // path as a user tap.
            task.activity.cancelButton.performClick();
            task.activity.showRequeueView();
        }
    }
}
