/*
 * Called once a region has been chosen for a queue request. It asks the server for the game's run
 * mode and leaves the choice between the speed-test paths and the normal queue to
 * SpeedTestCallback.
 */
package cn.tellanor.client.mobile.gamesave;

import android.support.annotation.Nullable;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.core.region.JoinRegionCallback;
import cn.tellanor.models.common.bean.game.RegionsBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class GameStartCallback extends JoinRegionCallback {
    final GameSaveFragment fragment;

    GameStartCallback(GameSaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJoinRegion(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, @Nullable RegionsBean regionsBean) {
        Common.Game_Mode mode = queueInfo.s_GameMode;
        Common.Game_Payment payment = queueInfo.s_Payment;
        // Mode, payment and region IDs are passed on so that SpeedTestCallback can fall back to a
        // normal queue with the same values; regionsBean may be null and is passed on unchanged.
        int[] regionIds = queueInfo.s_Regions;

        // 先请求游戏的运行模式，再决定进入测速还是正常排队
        ApiRequests.getInstance().getGameRunMode(fragment.getActivity(), fragment.gameBean.getGame_id(), new SpeedTestCallback(this, queueInfo, regionIds, regionsBean, mode, payment));

    }
}
