/*
 * Finishes handling a game-server connect notice once the game's info has arrived. It stores the
 * GameBean in GameStatusService.gameCache under the notice's game id, and only then asks
 * GameLauncher to show the move-game dialog. That dialog uses the context reached through two
 * owner links on the outer callback.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;

class ConnectGameCallback implements AppSettings.GameInfoCallback
{
    final RoomListGameCallback outer;
    final GlsNotify.GlsConnectGSInfo connectInfo;

    ConnectGameCallback( RoomListGameCallback outer, GlsNotify.GlsConnectGSInfo connectInfo )
    {
        this.outer = outer;
        this.connectInfo = connectInfo;
    }

    @Override
    public void onGameInfo(GameBean gameBean)
    {
        GameStatusService.gameCache.put( connectInfo.s_GameID, gameBean );
        GameLauncher.showMoveGameDialog( connectInfo, outer.owner.owner.mContext );
    }
}
