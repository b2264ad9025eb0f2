/*
 * Receives the result of the advert-entrance click report that AdDialog sends; both the
 * network-error handler and the data handler ignore the outcome.
 */
package cn.tellanor.client.mobile.home;

import app.net.BaseResponse;
import app.net.NetCallback;

/***
 * 上报点击广告
 */
class AdClickCallback extends NetCallback<BaseResponse> {

    final AdDialog dialog;

    AdClickCallback(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onData(BaseResponse data) {

    }
}
