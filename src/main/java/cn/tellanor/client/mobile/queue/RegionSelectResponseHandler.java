/*
 * Handles the server reply to a region selection. A ret of 0 marks the region selected and pings
 * it through the presenter, passing the callback on. Any other ret shows the reply's message
 * through the NetCallback base.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;

import app.net.BaseResponse;
import app.net.NetCallback;

import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper.RegionSelectedCallback;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

class RegionSelectResponseHandler extends NetCallback<BaseResponse> {
    final QueueSpeedTestPresenter owner;
    final LocalRegionBean region;
    final RegionSelectedCallback callback;

    RegionSelectResponseHandler(QueueSpeedTestPresenter owner, Context context, LocalRegionBean region, RegionSelectedCallback callback) {
        super(context);

        this.owner = owner;
        this.region = region;
        this.callback = callback;
    }

    @Override
    public void onData(BaseResponse response) {
        if (response.getRet() == 0) {
            region.setIsSelected(true);
            // The ping runs only after the region is flagged selected.
            owner.pingRegion(region, callback);
        } else {
            showResponseError(response.getMsg());
        }
    }
}
