/*
 * Receives a queue result message from the game core and hands it to
 * GameCoreManager.handleMessage. The handler is a default queue handler built from the
 * controller's context and current game bean, plus the queue info and region captured at
 * construction.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.bean.game.RegionsBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class QueueResultListener implements GameCoreManager.ResultCallback {

    final GameActionController presenter;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;
    final RegionsBean region;

    QueueResultListener(GameActionController presenter, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, RegionsBean region) {
        this.presenter = presenter;
        this.queueInfo = queueInfo;
        this.region = region;
    }

    @Override
    public boolean onResult(Common.ResultMessage buffer) {
        // A new handler is built for each result, so it reads whatever currentBean holds at that
        // moment.
        GameCoreManager.handleMessage(
                buffer,
                GameCoreManager.DefaultQueueResultHandler.build(
                        presenter.context,
                        queueInfo,
                        presenter.currentBean,
                        region)
        );
        // Returns true whatever handleMessage did with the message.
        return true;
    }
}
