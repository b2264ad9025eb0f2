/*
 * Drives the queue page's rank animation on its own thread: it posts a RankUpdateTask to the
 * activity's handler and sleeps two seconds, repeating until the activity is finishing or its
 * animating flag is off.
 */
package cn.tellanor.client.mobile.queue;

import app.data.Logger;

class AnimationLoop implements Runnable {
    final GameQueueLoadingActivity activity;

    AnimationLoop(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (true) {
            if (!this.activity.isFinishing() && this.activity.animating) {
                // Posting through mHandler runs the view updates in RankUpdateTask on the
                // handler's thread, not on this loop's thread.
                this.activity.mHandler.post(new RankUpdateTask(this));
                try {
                    // 每2s更新一次数据
                    Thread.sleep(2000L);
                } catch (InterruptedException ie) {
                    // An interrupt is only logged, and the loop carries on and checks both flags
                    // again.
                    ie.printStackTrace();
                    Logger.d("新的排队页面", "测速动画 中断");
                }
            } else {
                return;
            }
        }
    }
}
