/*
 * Receives the details fetched for a game that is already running, caches them under that game's
 * ID, and then opens the dialog for moving into that running game.
 */
package cn.tellanor.client.mobile.gamesave;

import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.bean.home.GameBean;

import app.data.AppSettings;

import com.tellanor.clientcore.GlsNotify;

class ConnectGameInfoCallback implements AppSettings.GameInfoCallback {
    final GameQueueCallback owner;
    final GlsNotify.GlsConnectGSInfo connectInfo;

    ConnectGameInfoCallback(GameQueueCallback owner, GlsNotify.GlsConnectGSInfo connectInfo) {
        this.owner = owner;
        this.connectInfo = connectInfo;
    }

    @Override
    public void onGameInfo(GameBean gameBean) {
        // GameQueueCallback checks this cache, so a later notice for the same game ID opens the
        // dialog without fetching again.
        GameStatusService.gameCache.put(connectInfo.s_GameID, gameBean);
        GameLauncher.showMoveGameDialog(connectInfo, owner.owner.fragment.getContext());
    }
}
