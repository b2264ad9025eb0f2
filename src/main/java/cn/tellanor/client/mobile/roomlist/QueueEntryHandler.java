/*
 * Region-join callback for the room list. Once a region is joined it asks the server for the
 * game's run mode and hands the queue entry, its regions, the region bean, the mode and the
 * payment to SpeedTestModeCallback, which decides how the join goes on.
 */
package cn.tellanor.client.mobile.roomlist;

import android.support.annotation.Nullable;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.core.region.JoinRegionCallback;
import cn.tellanor.models.common.bean.game.RegionsBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class QueueEntryHandler extends JoinRegionCallback {
    final RoomListFragment fragment;

    QueueEntryHandler(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJoinRegion(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, @Nullable RegionsBean rBean) {
        Common.Game_Mode gameMode = queueInfo.s_GameMode;
        Common.Game_Payment gamePayment = queueInfo.s_Payment;
        int[] regions = queueInfo.s_Regions;
        int region = regions[0];
        int saveId = queueInfo.s_SaveID;
        int serialId = queueInfo.s_SerialID;

        ApiRequests.getInstance().getGameRunMode(fragment.getActivity(), fragment.game.getGame_id(), new SpeedTestModeCallback(
                this, queueInfo, regions, rBean, gameMode, gamePayment
        ));

        return;

    }
}
