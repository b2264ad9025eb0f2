/*
 * Handles the server reply for a region chosen when the game has no region list of its own. On
 * success it runs GameLauncher.checkRegionSpeed, saves the region as the last one in
 * RegionRepository, and queues with only that region through the owner's QueueCallback. On failure
 * it shows the server message.
 */
package cn.tellanor.client.mobile.core.region;

import android.content.Context;

import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.bean.game.RegionsBean;

import app.net.BaseResponse;
import app.net.NetCallback;

import app.data.AppState;
import app.data.Logger;

class AutoBestRegionCallback extends NetCallback<BaseResponse> {
    final AutoSelectCallback owner;
    final RegionsBean region;

    AutoBestRegionCallback(AutoSelectCallback owner, Context context, RegionsBean region) {
        super(context);
        this.owner = owner;
        this.region = region;
    }

    @Override
    public void onData(BaseResponse normalBean1) {
        if (normalBean1.getRet() == 0) {
            int userTempId = AppState.getInstance(owner.context).getUserInfo().getId();
            // A false result from the speed check ends the flow before anything is saved or
            // queued. The mode test below 3 is passed as the bupdateBigScene flag.
            if (!GameLauncher.checkRegionSpeed(owner.context, owner.game, userTempId, owner.queueInfo.s_GameMode.value < 3, (int) region.getId()))
                return;
            // 保存上次选区记录
            RegionRepository.getInstance().saveLastRegion(region);
            // This replaces any earlier region list, so the queue request names exactly one
            // region.
            owner.queueInfo.s_Regions = new int[]{(int) region.getId()};
            if (owner.callback instanceof JoinRegionCallback)
                ((JoinRegionCallback) owner.callback).onQueueWithRegion(owner.queueInfo, region);
            else owner.callback.onQueue(owner.queueInfo);
            Logger.e("设置自动最优选区为默认" + region);
        } else {
            showResponseError(normalBean1.getMsg());
        }
    }

}
