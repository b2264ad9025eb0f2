/*
 * Waits for GameCoreManager's report of the games already running. It then posts a
 * LaunchGameRunnable, carrying this callback and the report, to the controller's main handler, so
 * the launch continues on that handler's thread.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.gamedetail.OnActionCallback;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

/**
 * Receives the running-games report for a launch of bean and moves handling onto the main handler.
 */
class LaunchRunningGamesCallback implements GameCoreManager.RunningGamesListener {
    /**
     * owner, bean and action are kept for the LaunchGameRunnable, which receives this callback
     * itself.
     */
    final GameActionController owner;
    final GameBean bean;
    final OnActionCallback action;

    LaunchRunningGamesCallback(GameActionController owner, GameBean bean, OnActionCallback action) {
        this.owner = owner;
        this.bean = bean;
        this.action = action;
    }

    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames games) {

        // Any Throwable from posting is swallowed. The method still returns true, so a failed post
        // goes unreported.
        try {
            // The posted runnable is also stored as the controller's pendingTask.
            owner.mainHandler.postTask(owner.pendingTask = new LaunchGameRunnable(this, games));
        } catch (Throwable throwable) {
            // Ignore
        }

        return true;
    }
}
