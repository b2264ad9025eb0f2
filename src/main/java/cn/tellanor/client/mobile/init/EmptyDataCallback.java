/*
 * Receives the reply to the ad report sent by AdActionClickListener and discards it. Error
 * handling is whatever NetCallback does by default.
 */
package cn.tellanor.client.mobile.init;

import app.net.BaseResponse;
import app.net.NetCallback;

class EmptyDataCallback extends NetCallback<BaseResponse> {
    final AdActionClickListener owner;

    EmptyDataCallback(AdActionClickListener adActionClickListener) {
        owner = adActionClickListener;
    }

    @Override
    public void onData(BaseResponse baseResponse) {

    }
}
