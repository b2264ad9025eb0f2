/*
 * Receives game details fetched for a game that is already connected. It caches them under that
 * game id in the shared game cache, then shows the move-game dialog on the detail page's activity,
 * reached through the queue callback chain.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;

class ConnectGameCallback implements AppSettings.GameInfoListener {
    ConnectGameCallback(QueueCallback owner, GlsNotify.GlsConnectGSInfo info) {
        this.owner = owner;
        this.info = info;
    }
    final QueueCallback owner;
    final GlsNotify.GlsConnectGSInfo info;
    @Override
    public void onGameInfo(GameBean bean) {
        GameStatusService.gameCache.put(info.s_GameID,bean);
        GameLauncher.showMoveGameDialog(info,owner.owner.activity);
    }
}
