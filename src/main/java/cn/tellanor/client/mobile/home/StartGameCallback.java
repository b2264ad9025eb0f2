/*
 * First step of starting a game from My Games: the account's running games go to
 * GameCoreManager.handleRunningGames with a StartGameStateListener, which reads this callback's
 * fragment, game and queue info to decide whether to launch.
 */
package cn.tellanor.client.mobile.home;

import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.bean.home.GameBean;

/**
 * The running games before a start: nothing running (or this game already running / queued)
 * launches it; another game running or queued is told to the user.
 */
class StartGameCallback implements GameCoreManager.RunningGamesListener {
    final MyGameListFragment fragment;
    final GameBean gameBean;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo;

    StartGameCallback(MyGameListFragment fragment, GameBean gameBean, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        this.fragment = fragment;
        this.gameBean = gameBean;
        this.queueGameInfo = queueGameInfo;
    }

    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames runningGames) {
        GameCoreManager.handleRunningGames(runningGames, new StartGameStateListener(this));
        // Returns true in every case once the games are handed over.
        return true;
    }
}
