/*
 * Handles the running-games notice that arrives when the queue region changes. It hands the notice
 * to GameCoreManager.handleRunningGames along with a QueueCallback built from this object, which
 * gives that callback the activity, region id and game name kept here.
 */
package cn.tellanor.client.mobile.queue;

import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.client.mobile.core.GameCoreManager;

//排队改变区域检测
class RegionChangeRunningGamesCallback implements GameCoreManager.RunningGamesListener {
    final GameQueueStepActivity activity;
    final String gameName;
    final int regionId;

    RegionChangeRunningGamesCallback(GameQueueStepActivity activity, int regionId, String gameName) {
        this.activity = activity;
        this.regionId = regionId;
        this.gameName = gameName;
    }

    /**
     * Each notification builds a new QueueCallback bound to this region and game name, and the
     * method always returns true.
     */
    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames runningGames) {
        GameCoreManager.handleRunningGames(runningGames, new QueueCallback(this));
        return true;
    }
}
