/*
 * Passes the floating-advert response from the network layer to the FloatAdManager caller; a
 * timeout, a network error or a server error each becomes onError after the base handling runs.
 */
package cn.tellanor.client.mobile.home;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.home.FloatAdBean;

class FloatAdRequestCallback extends NetCallback<FloatAdBean> {
    final FloatAdManager manager;
    final FloatAdManager.FloatAdCallback callback;

    FloatAdRequestCallback(FloatAdManager manager, FloatAdManager.FloatAdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        if (callback != null) {
            callback.onError();
        }
    }

    @Override
    public void onData(FloatAdBean data) {
        // Only a response with ret 0 is cached in the manager, but the caller gets the response
        // whatever its ret is, so callers must check ret themselves.
        if (data.getRet() == 0)
            manager.floatAd = data;
        if (callback != null) {
            callback.onLoaded(data);
        }
    }

    @Override
    public void onNetError() {
        super.onNetError();
        if (callback != null) {
            callback.onError();
        }
    }

    @Override
    public void onServerError() {
        super.onServerError();
        if (callback != null) {
            callback.onError();
        }
    }
}
