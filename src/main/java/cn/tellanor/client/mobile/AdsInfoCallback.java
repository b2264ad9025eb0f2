/*
 * Wraps a caller's network callback for an ads-info request. When the ad type is 8, it keeps
 * AppState's ads info in step with the response: an ok response is stored, and any other outcome
 * clears it. Each outcome is then forwarded to the wrapped callback, if there is one. Any other ad
 * type skips AppState and only forwards.
 */
package cn.tellanor.client.mobile;

import android.content.Context;

import cn.tellanor.models.common.bean.my.AdsInfoDataBean;

import app.data.AppState;
import app.net.NetCallback;

class AdsInfoCallback extends NetCallback<AdsInfoDataBean> {
    final ApiRequests owner;
    /**
     * Only the value 8 reads or writes the cached ads info in AppState.
     */
    final int adType;
    final Context context;
    /**
     * May be null, so every method checks it before forwarding.
     */
    final NetCallback netCallback;

    AdsInfoCallback(ApiRequests owner, int i, Context context, NetCallback netCallback) {
        this.owner = owner;
        this.adType = i;
        this.context = context;
        this.netCallback = netCallback;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        // Clearing on each failure path means that after a failed type-8 request, AppState holds
        // null rather than the previous response.
        if (this.adType == 8) {
            AppState.getInstance(this.context).setAdsInfo((AdsInfoDataBean) null);
        }
        if (this.netCallback != null) {
            this.netCallback.OnTimeOut();
        }
    }

    @Override
    public void onData(AdsInfoDataBean data) {
        if (this.adType == 8) {
            // A response that is not ok clears the cache just as a failure does. The wrapped
            // callback still receives that response unchanged.
            if (data.isOk()) {
                AppState.getInstance(this.context).setAdsInfo(data);
            } else {
                AppState.getInstance(this.context).setAdsInfo((AdsInfoDataBean) null);
            }
        }
        if (this.netCallback != null) {
            this.netCallback.onData(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (this.adType == 8) {
            AppState.getInstance(this.context).setAdsInfo((AdsInfoDataBean) null);
        }
        if (this.netCallback != null) {
            this.netCallback.onError(e);
        }
    }

    @Override
    public void onNetError() {
        super.onNetError();
        if (this.adType == 8) {
            AppState.getInstance(this.context).setAdsInfo((AdsInfoDataBean) null);
        }
        if (this.netCallback != null) {
            this.netCallback.onNetError();
        }
    }
}
