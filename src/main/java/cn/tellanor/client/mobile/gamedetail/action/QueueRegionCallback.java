/*
 * Handles a region-join notification by logging the queue's region list and payment, then asking
 * the server for the current game's run mode. The reply goes to a SpeedTestCallback that carries
 * the join info, regions, game mode, payment and the possibly null selected region onward.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.support.annotation.Nullable;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.core.region.JoinRegionCallback;
import cn.tellanor.models.common.bean.game.RegionsBean;

import com.alibaba.fastjson.JSON;
import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import app.data.Logger;

class QueueRegionCallback extends JoinRegionCallback {

    /**
     * Its currentBean is dereferenced for the log and the game id, so it must be set before
     * onJoinRegion runs.
     */
    final GameActionController presenter;

    QueueRegionCallback(GameActionController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onJoinRegion(GlsNotify.GlsUserQueueInfo.QueueGameInfo joinInfo, @Nullable RegionsBean currentSelectRegion) {
        Common.Game_Mode gameMode = joinInfo.s_GameMode;
        Common.Game_Payment payment = joinInfo.s_Payment;
        int[] mRegions = joinInfo.s_Regions;

        Logger.d("新的排队页面", " 准备测速onJoinRegion" + JSON.toJSONString(mRegions) + "   isNew=" + presenter.currentBean.getIs_new() + " s_Payment=" + joinInfo.s_Payment);

        // Passing this lets the speed-test callback reach the same controller later.
        ApiRequests.getInstance().getGameRunMode(
                presenter.context,
                presenter.currentBean.getGame_id(),
                new SpeedTestCallback(this, joinInfo, mRegions, currentSelectRegion, gameMode, payment));
    }
}
