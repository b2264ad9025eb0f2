/*
 * Holds the page, activity, queue request and game details for one launch attempt. It hands the
 * running-games snapshot to GameCoreManager.handleRunningGames with a QueueCallback, which reads
 * these fields back to queue, move or confirm, and returns true to mark the snapshot handled.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.app.Activity;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

class RunningGamesListener implements GameCoreManager.RunningGamesHandler {
    RunningGamesListener(ExtendDetailPage owner, Activity activity, GlsNotify.GlsUserQueueInfo.QueueGameInfo info, GameBean bean) {
        this.owner = owner;
        this.activity = activity;
        this.info = info;
        this.bean = bean;
    }
    final ExtendDetailPage owner;
    final Activity activity;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo info;
    final GameBean bean;
    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames runningGames) {
        GameCoreManager.handleRunningGames(runningGames,new QueueCallback(this));
        return true;
    }
}
