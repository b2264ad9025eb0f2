package cn.tellanor.client.mobile.init;

import shared.core.base.common.net.BaseResponse;
import shared.core.base.common.net.NetCallback;

/**
 * The response to the ad click report is ignored.
 */
class EmptyDataCallback extends NetCallback<BaseResponse> {
    final AdActionClickListener owner;

    EmptyDataCallback(AdActionClickListener adActionClickListener) {
        owner = adActionClickListener;
    }

    @Override
    public void onData(BaseResponse baseResponse) {

    }
}
