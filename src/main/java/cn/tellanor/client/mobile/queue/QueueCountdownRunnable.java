/*
 * Runs when the queue wait ends. It marks the loading activity as done queueing and allowed to
 * start, updates the progress display, and starts the game if auto start is on.
 */
package cn.tellanor.client.mobile.queue;

import app.data.Logger;

class QueueCountdownRunnable implements Runnable {
    final GameQueueLoadingActivity activity;

    QueueCountdownRunnable(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.queuing = false;
        activity.queueDone = true;
        activity.canStartGame = true;
        // Mode 2 shows progress 99 and starts straight away. Any other mode sets step 1, stores 99
        // but draws 80, and refreshes the status. It then delays the start by the start time from
        // the queue info.
        if (activity.queueMode == 2) {
            activity.progress = 99;
            activity.updateProgress(99.0F);
            if (activity.autoStart) {
                Logger.d("新的排队页面", "启动游戏 2s后");
                activity.startGame();
            }
        } else {
            activity.queueStep = 1;
            activity.progress = 99;
            activity.updateProgress(80.0F);
            activity.updateQueueStatus(true);

            if (activity.autoStart) {
                Logger.d("新的排队页面", "启动游戏 2s后");
                activity.startGameDelayed(activity.queueInfo.getData().getStart_time());
            }
        }
    }
}
