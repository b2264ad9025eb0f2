/*
 * Result listener for the region operation that RetryTask starts. The result message is not
 * checked; it reaches the RunningGamesCallback through the task's owner chain and queues its
 * stored info again.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import com.tellanor.clientcore.Common;

import cn.tellanor.client.mobile.core.GameCoreManager;

class RetryCallback implements GameCoreManager.RegionOperationListener {

    final RetryTask task;

    RetryCallback(RetryTask task) {
        this.task = task;
    }

    @Override
    public boolean onResult(Common.ResultMessage resultMessage) {
        RunningGamesCallback callback = task.owner.owner.callback;
        callback.controller.queueGame(callback.info);
        return true;
    }
}
