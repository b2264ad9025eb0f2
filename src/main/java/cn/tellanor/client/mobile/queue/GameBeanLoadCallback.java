/*
 * Receives a loaded game bean, caches it under the game id from the stored server info, then asks
 * the owner reached through the state's parent to connect to that server.
 */
package cn.tellanor.client.mobile.queue;

import app.data.AppSettings;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

/**
 * 缓存取得的GameBean后继续连接游戏服务器
 */
class GameBeanLoadCallback implements AppSettings.GameInfoCallback {
    final QueueStepState owner;
    final GlsNotify.GlsConnectGSInfo serverInfo;

    GameBeanLoadCallback(QueueStepState owner, GlsNotify.GlsConnectGSInfo serverInfo) {
        this.owner = owner;
        this.serverInfo = serverInfo;
    }

    @Override
    public void onGameInfo(GameBean gameBean) {
        // Caching happens first so the bean is already stored when the connect call runs.
        GameStatusService.gameCache.put(serverInfo.s_GameID, gameBean);
        owner.parent.owner.onConnectGameServer(serverInfo);
    }
}
