/*
 * A handler-posted task that launches the game screen once queueing has made starting possible,
 * and then ends the queue screen.
 */
package cn.tellanor.client.mobile.queue;

import app.data.Logger;

import cn.tellanor.client.mobile.game.GameActivity;

class GameLaunchRunnable implements Runnable {
    final GameQueueLoadingActivity activity;

    GameLaunchRunnable(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.d("新的排队页面", "启动游戏");
        // It returns without launching unless the start flag is set and both the start info and
        // the test data are present. Before returning it also drops any other pending posts of the
        // launch task.
        if (!activity.canStartGame || activity.startGameInfo == null || activity.testData == null) {
            activity.mHandler.removeCallbacks(activity.launchRunnable);
            return;
        }
        activity.gameStarted = true;

        GameActivity.launch(activity.mContext, activity.startGameInfo, activity.testData.getGameBean());
        activity.finishQueue();
        // This clears any other queued copies of the launch task from the handler, so the game is
        // not launched a second time.
        activity.mHandler.removeCallbacks(activity.launchRunnable);
    }
}
