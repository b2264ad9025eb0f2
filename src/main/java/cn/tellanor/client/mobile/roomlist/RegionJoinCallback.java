/*
 * Runs once GameLauncher.enterQueue has joined a region and asks the server for the game's run
 * mode. It hands QueueRunModeCallback the queue info, regions, room name, password, mode and
 * payment it needs to start the game afterwards. region may be null and is passed on as received.
 */
package cn.tellanor.client.mobile.roomlist;

import android.support.annotation.Nullable;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.core.region.JoinRegionCallback;
import cn.tellanor.models.common.bean.game.RegionsBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class RegionJoinCallback extends JoinRegionCallback {

    final CreateRoomDialog dialog;

    RegionJoinCallback(CreateRoomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onJoinRegion(GlsNotify.GlsUserQueueInfo.QueueGameInfo info, @Nullable RegionsBean region) {
        Common.Game_Mode gameMode = info.s_GameMode;
        Common.Game_Payment payment = info.s_Payment;
        final int[] regions = info.s_Regions;
        String roomName = info.s_RoomName;
        String roomPasswd = info.s_RoomPasswd;
        int saveId = info.s_SaveID;
        int serialId = info.s_SerialID;
        // The run mode is looked up by the id in the dialog's gameBean, not by info.s_GameID, so
        // gameBean must already be set.
        ApiRequests.getInstance().getGameRunMode(dialog.mContext, dialog.gameBean.getGame_id(), new QueueRunModeCallback(this, info, regions, roomName, roomPasswd, region, gameMode, payment));
    }
}
