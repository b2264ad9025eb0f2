/*
 * Network callback passed to the request that completes the speed-test task. The response data is
 * ignored.
 */
package cn.tellanor.client.mobile.queue;

import app.net.BaseResponse;
import app.net.NetCallback;

class RegionDataObserver extends NetCallback<BaseResponse> {
    final RegionTestObserver owner;

    RegionDataObserver(RegionTestObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onData(BaseResponse data) {
    }
}
