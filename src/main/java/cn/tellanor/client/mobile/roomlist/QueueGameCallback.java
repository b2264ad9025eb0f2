/*
 * The last step of the create-room chain. Given the fetched game info, it stores the bean on the
 * create-room dialog, which is reached through two outer links. It then fills a QueueGameInfo with
 * room name, password, payment, mode and game id, and passes it to the dialog's createRoom. A null
 * bean is ignored and no room is created.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;
import app.data.Logger;

class QueueGameCallback implements AppSettings.GameInfoCallback
{
    final GameDetailCallback outer;
    final String roomName;
    final String roomPassword;

    QueueGameCallback( GameDetailCallback outer, String roomName, String roomPassword )
    {
        this.outer = outer;
        this.roomName = roomName;
        this.roomPassword = roomPassword;
    }

    @Override
    public void onGameInfo(GameBean gameBean)
    {
        if (gameBean != null) {
            outer.outer.dialog.gameBean = gameBean;
            GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
            queueGameInfo.s_RoomName = roomName;
            queueGameInfo.s_RoomPasswd = roomPassword;
            // Payment rules: a game that is not expired (expired == 0) gets SubScription.
            // Otherwise, more than 300 trial left (e.g. 301) gives Trial, and 300 or less gives
            // Time_Charge.
            queueGameInfo.s_Payment = gameBean.getExpired() == 0 ? Common.Game_Payment.SubScription : gameBean.getLeft_trial_time() > 300 ? Common.Game_Payment.Trial : Common.Game_Payment.Time_Charge;
            // autoJoin on the create-room dialog selects the single-save multiplayer mode;
            // otherwise the no-save mode is used.
            queueGameInfo.s_GameMode = outer.outer.dialog.autoJoin ? Common.Game_Mode.Multi_Player_Single_Save :  Common.Game_Mode.Multi_Player_No_Save;
            // roomType is sent as the game id, the same value GameDetailCallback used to request
            // this game's info.
            queueGameInfo.s_GameID = outer.outer.dialog.roomType;
            Logger.d("ZQ", "queueGameInfo---->" + queueGameInfo.toString());
            outer.outer.dialog.createRoom(queueGameInfo);
        }
    }
}
