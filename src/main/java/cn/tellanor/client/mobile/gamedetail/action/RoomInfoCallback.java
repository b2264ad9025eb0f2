/*
 * Turns the room name and password typed into the room dialog into a multiplayer queue request.
 * The request uses the mode from type, a payment derived from the current bean and the held game
 * id, and is passed to checkHintsThenQueue.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.gamedetail.RoomInfoInputDialog;

import app.data.Logger;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class RoomInfoCallback implements RoomInfoInputDialog.Callback {
    final MultiplayerRoomCallback owner;

    RoomInfoCallback(MultiplayerRoomCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(String roomName, String password) {
        GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
        queueGameInfo.s_RoomName = roomName;
        queueGameInfo.s_RoomPasswd = password;
        // A type of 1 keeps a single shared save; any other type plays with no save.
        queueGameInfo.s_GameMode = owner.type == 1 ? Common.Game_Mode.Multi_Player_Single_Save
                : Common.Game_Mode.Multi_Player_No_Save;
        // expired 0 means subscription. Otherwise more than 300 of trial time left means trial,
        // and anything else is time charge. For example, expired 1 with 300 left gives time
        // charge, and 301 left gives trial.
        queueGameInfo.s_Payment = owner.owner.currentBean.getExpired() == 0
                ? Common.Game_Payment.SubScription
                : owner.owner.currentBean.getLeft_trial_time() > 300
                ? Common.Game_Payment.Trial
                : Common.Game_Payment.Time_Charge;
        queueGameInfo.s_GameID = owner.gameId;
        Logger.debug("GameAction", "MultiplayerGameDialog queueGameInfo---->" + queueGameInfo.toString());
        owner.owner.checkHintsThenQueue(queueGameInfo);
    }
}
