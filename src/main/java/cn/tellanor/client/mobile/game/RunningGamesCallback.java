/*
 * Receives the running-games list queried after a type 4 run-mode reply. It passes the list to
 * GameCoreManager.handleRunningGames with a GameStartCallback for the outcome, and returns true.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.GlsNotify;

class RunningGamesCallback implements GameCoreManager.RunningGamesListener {
    final GameQueueCallback outer;

    RunningGamesCallback(GameQueueCallback outer) {
        this.outer = outer;
    }

    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames runningGames) {
        GameCoreManager.handleRunningGames(runningGames, new GameStartCallback(this));

        return true;
    }
}
