/*
 * Runs once the game's details arrive for a server connection. It stores the GameBean in
 * GameStatusService.gameCache under the connection's game id, then shows the move-game dialog on
 * the fragment's activity, reached through the presenter chain.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.bean.home.GameBean;

import app.data.AppSettings;

import com.tellanor.clientcore.GlsNotify;

class GameConnectCallback implements AppSettings.GameInfoCallback {

    final GameLaunchCallback presenter;
    final GlsNotify.GlsConnectGSInfo connectInfo;

    GameConnectCallback(GameLaunchCallback presenter, GlsNotify.GlsConnectGSInfo connectInfo) {
        this.presenter = presenter;
        this.connectInfo = connectInfo;
    }

    @Override
    public void onGameInfo(GameBean game) {
        // The cache is filled before the dialog is shown, so anything the dialog triggers can
        // already look the game up by s_GameID.
        GameStatusService.gameCache.put(connectInfo.s_GameID, game);
        GameLauncher.showMoveGameDialog(connectInfo, presenter.presenter.fragment.getActivity());
    }
}
