/*
 * Queue result handler for a room join. On retry it builds a game server connect request from the
 * room info in the join result and hands it to the room list fragment together with the game id.
 */
package cn.tellanor.client.mobile.roomlist;

import android.content.Context;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class JoinRoomCallback extends GameCoreManager.DefaultQueueResultHandler {
    final RoomListJoinListener joinHandler;
    final GlsNotify.GlsJoinRoomResult joinResult;
    JoinRoomCallback(RoomListJoinListener joinHandler, Context context, GlsNotify.GlsJoinRoomResult joinResult) {
        super(context);
        this.joinHandler = joinHandler;
        this.joinResult = joinResult;
    }

    @Override
    public void onRetry(int code, String msg) {
        // Game, server and region ids, the address, the ports and the token are copied field by
        // field from the joined room; the TCP and UDP ports are narrowed to short.
        GlsNotify.GlsConnectGSInfo ConnectGSInfo = new GlsNotify.GlsConnectGSInfo();
        ConnectGSInfo.s_GameID = joinResult.s_RoomInfo.s_GameID;
        ConnectGSInfo.s_GSMID = joinResult.s_RoomInfo.s_GSMID;
        ConnectGSInfo.s_GSIP = joinResult.s_RoomInfo.s_GsIP;
        ConnectGSInfo.s_GSID = joinResult.s_RoomInfo.s_GsID;
        ConnectGSInfo.s_GSTCPPort = (short) joinResult.s_RoomInfo.s_GsTCP;
        ConnectGSInfo.s_GSUDPPort = (short) joinResult.s_RoomInfo.s_GsUDP;
        ConnectGSInfo.s_GSMToken = joinResult.s_RoomInfo.s_GsmToken;
        ConnectGSInfo.s_Game_Mode = Common.Game_Mode.Multi_Player_No_Save;
        // Payment: an expired value of 0 means subscription. Otherwise a left trial time above 5 *
        // 60 = 300 gives Trial, so 301 is Trial and 300 falls to Time_Charge.
        ConnectGSInfo.s_Game_Payment = joinHandler.roomListFragment.game.getExpired() == 0 ? Common.Game_Payment.SubScription : (joinHandler.roomListFragment.game.getLeft_trial_time() > 5 * 60 ? Common.Game_Payment.Trial : Common.Game_Payment.Time_Charge);
        ConnectGSInfo.s_RegionID = joinResult.s_RoomInfo.s_RegionID;
        ConnectGSInfo.s_InputDevice = Common.Input_Device.XBOX360CONTROLLER;
        ConnectGSInfo.s_SaveID = -1;
        ConnectGSInfo.s_SerialID = -1;
        joinHandler.roomListFragment.connectGameServer(ConnectGSInfo.s_GameID, ConnectGSInfo);
    }
}
