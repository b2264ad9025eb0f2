/*
 * Handles a queue result by hiding the launcher's loading indicator and passing the message to
 * GameCoreManager.handleResult. The default queue handler is built from the launcher's context and
 * game together with the stored queue info and region.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.bean.game.RegionsBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class QueueResultCallback implements GameCoreManager.ResultCallback {
    final GameLauncher launcher;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo info;
    final RegionsBean bean;

    QueueResultCallback(GameLauncher launcher, GlsNotify.GlsUserQueueInfo.QueueGameInfo info, RegionsBean bean) {
        this.launcher = launcher;
        this.info = info;
        this.bean = bean;
    }

    @Override
    public boolean onResult(Common.ResultMessage paramResultMessage) {
        // Loading is hidden before the result is handled, whatever the result turns out to be.
        this.launcher.dismissLoading();
        GameCoreManager.handleResult(paramResultMessage, GameCoreManager.DefaultQueueResultHandler.create(this.launcher.context, this.info, this.launcher.gameBean, this.bean));
        // Returns true for every message.
        return true;
    }
}
