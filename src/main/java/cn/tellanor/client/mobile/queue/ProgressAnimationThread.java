/*
 * Background loop that drives the loading animation. While the activity is not finishing and its
 * animating flag is set, it posts one ProgressUpdateTask to the activity's handler and then sleeps
 * for frameDelay milliseconds.
 */
package cn.tellanor.client.mobile.queue;

import app.data.Logger;

class ProgressAnimationThread implements Runnable {
    final GameQueueLoadingActivity activity;

    ProgressAnimationThread(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while(!activity.isFinishing() && activity.animating) {
            activity.mHandler.post(new ProgressUpdateTask(this));

            try {
                // An interrupt is only printed and logged, and the loop goes on. The loop stops
                // only when isFinishing() becomes true or animating becomes false.
                Thread.sleep(activity.frameDelay);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Logger.d("新的排队页面", "进度动画线程 中断");
            }
        }

    }
}
