/*
 * The second step after RegionSwitchCallback. On ret 0 it flags that callback's region selected
 * and pings it through the presenter with the callback. Otherwise it shows the server's message.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;

import app.net.BaseResponse;
import app.net.NetCallback;

class RegionSwitchResponseHandler extends NetCallback<BaseResponse> {
    final RegionSwitchCallback owner;

    RegionSwitchResponseHandler(RegionSwitchCallback owner, Context context) {
        super(context);

        this.owner = owner;
    }

    @Override
    public void onData(BaseResponse response) {
        if (response.getRet() == 0) {
            owner.region.setIsSelected(true);
            owner.owner.pingRegion(owner.region, owner.callback);
        } else {
            showResponseError(response.getMsg());
        }
    }
}
