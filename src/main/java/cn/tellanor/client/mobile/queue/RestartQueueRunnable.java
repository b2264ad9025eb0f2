/*
 * Runnable that removes any pending delayed task from the activity's handler before starting the
 * game, so that task does not also run.
 */
package cn.tellanor.client.mobile.queue;

import app.data.Logger;

/**
 * 延时后启动游戏
 */
class RestartQueueRunnable implements Runnable {
    final GameQueueLoadingActivity activity;

    RestartQueueRunnable(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.d("新的排队页面", "启动游戏 2s后");
        activity.mHandler.removeCallbacks(activity.delayedTask);
        activity.startGame();
    }
}
