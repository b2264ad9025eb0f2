/*
 * Receives the games running for the user and hands them to GameCoreManager together with a
 * GameQueueCallback, which decides whether to resume, switch or join. The queue info stored here
 * is what that callback joins with when it starts a fresh queue.
 */
package cn.tellanor.client.mobile.gamesave;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.GlsNotify;

 class RunningGamesCallback implements GameCoreManager.RunningGamesListener {
    final GameSaveFragment fragment;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;

    RunningGamesCallback(GameSaveFragment fragment, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo) {
        this.fragment = fragment;
        this.queueInfo = queueInfo;
    }

    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames glsRunningGames) {

        GameCoreManager.handleRunningGames(glsRunningGames, new GameQueueCallback(this));
        return true;

    }
}
