/*
 * Listener for the running-games report. It passes the report to
 * GameCoreManager.handleRunningGames with a new GameStatusListener, which reaches this callback's
 * controller and stored queue info through its callback field.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.client.mobile.core.GameCoreManager;

class RunningGamesCallback implements GameCoreManager.RunningGamesListener {

    final GameActionController controller;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo info;

    RunningGamesCallback(GameActionController controller, GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        this.controller = controller;
        this.info = info;
    }

    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames glsRunningGames) {

        GameCoreManager.handleRunningGames(glsRunningGames, new GameStatusListener(this));

        return true;
    }
}
