/*
 * Receives the GameBean fetched for a running game that was not cached yet. It stores the bean in
 * the shared GameStatusService.gameCache under the game id and then opens the move-game dialog, so
 * the next event for that id skips the fetch.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.bean.home.GameBean;

import app.data.AppSettings;

import com.tellanor.clientcore.GlsNotify;

class GameStatusCallback implements AppSettings.GameInfoCallback {
    final GameQueueCallback owner;
    final GlsNotify.GlsConnectGSInfo info;

    GameStatusCallback(GameQueueCallback owner, GlsNotify.GlsConnectGSInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onGameInfo(GameBean bean) {

        GameStatusService.gameCache.put(info.s_GameID, bean);
        GameLauncher.showMoveGameDialog(info, owner.owner.owner.owner.context);
    }
}
