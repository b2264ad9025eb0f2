/*
 * Runs the running-game check before the account joins a queue. All of the work goes to a
 * RunningGameRequest whose action is launcher.requestQueue for the queue info given here, so an
 * idle account goes on to queue.
 */
package cn.tellanor.client.mobile.game;

import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.client.mobile.core.GameCoreManager;

/**
 * Before queueing: the account's running game. With none the regions are chosen for the queue;
 * a game that is running or waiting offers to go on with it instead.
 */
class JoinQueueCallback implements GameCoreManager.RunningGamesListener {
    final GameLauncher launcher;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo;

    JoinQueueCallback(GameLauncher launcher, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        this.launcher = launcher;
        this.queueGameInfo = queueGameInfo;
    }

    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames games) {
        // Uses the launcher's current gameBean. The queue is only requested if the request's idle
        // branch runs.
        new RunningGameRequest(launcher, launcher.gameBean, new cn.tellanor.client.mobile.gamedetail.OnActionCallback() {
            @Override
            public void onAction() {
                launcher.requestQueue(queueGameInfo);
            }
        }).onRunningGames(games);
        // Always returns true, whatever the games hold.
        return true;
    }
}
