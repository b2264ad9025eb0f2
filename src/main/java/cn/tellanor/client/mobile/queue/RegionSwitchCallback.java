/*
 * The first step of a region switch. When the core reports the operation's result, it asks the
 * server to accept the region by id. RegionSwitchResponseHandler continues with the reply.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper.RegionSelectedCallback;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import com.tellanor.clientcore.Common;

class RegionSwitchCallback implements GameCoreManager.RegionOperationListener {
    final QueueSpeedTestPresenter owner;
    final LocalRegionBean region;
    final RegionSelectedCallback callback;

    RegionSwitchCallback(QueueSpeedTestPresenter owner, LocalRegionBean region, RegionSelectedCallback callback) {
        this.owner = owner;
        this.region = region;
        this.callback = callback;
    }

    @Override
    public boolean onResult(Common.ResultMessage resultMessage) {
        // The result message is not examined, so the request goes out for every result. The
        // numeric id is sent as a string.
        ApiRequests.getInstance().acceptRegionSelection("" + region.getId(),
                owner.activity,
                new RegionSwitchResponseHandler(this, owner.activity));
        // Returning true reports the core event as handled.
        return true;
    }
}
