/*
 * Passes the enterQueue result to GameCoreManager's default queue result handler, built from the
 * queuing context, the queue request and the game details. It always returns true to mark the
 * result handled.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class ResultMessageCallback implements GameCoreManager.ResultCallback {
    final QueueInfoCallback owner;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo info;

    ResultMessageCallback(QueueInfoCallback owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public boolean onResult(Common.ResultMessage resultMessage) {
        GameCoreManager.handleQueueResult(resultMessage, GameCoreManager.DefaultQueueResultHandler.create(owner.context,info,owner.bean,null));
        return true;
    }
}
