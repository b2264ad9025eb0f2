/*
 * Receives game details that GameStatusListener requested because a running game was not yet
 * cached, stores them in GameStatusService.gameCache under that game id, then shows the move-game
 * dialog.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.bean.home.GameBean;

import app.data.AppSettings;

import com.tellanor.clientcore.GlsNotify;

class GameBeanCallback implements AppSettings.GameInfoCallback {

    final GlsNotify.GlsConnectGSInfo info;
    final GameStatusListener owner;

    GameBeanCallback(GameStatusListener owner, GlsNotify.GlsConnectGSInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onGameInfo(GameBean gameBean) {
        // Caching comes before the dialog, so a later running-game report for the same id finds
        // the entry and skips the fetch.
        GameStatusService.gameCache.put(info.s_GameID, gameBean);
        GameLauncher.showMoveGameDialog(this.info,owner.callback.controller.context);
    }
}
