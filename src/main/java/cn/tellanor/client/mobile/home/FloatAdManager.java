/*
 * Process-wide singleton that fetches the floating advert through ApiRequests and keeps the last
 * successful result in floatAd. The loading flag blocks a second request: while it is set, callers
 * get the cached advert at once, or onError if none is cached. FloatAdRequestCallback fills
 * floatAd. Because loading is private, setLoading is the only way to clear it once a request has
 * started.
 */
package cn.tellanor.client.mobile.home;

import android.content.Context;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.models.common.bean.home.FloatAdBean;

public class FloatAdManager {
    private static final FloatAdManager INSTANCE = new FloatAdManager();

    public static FloatAdManager getInstance() {
        return INSTANCE;
    }

    FloatAdBean floatAd;
    private boolean loading = false;

    public void setLoading(boolean loading){
        this.loading = loading;
    }

    public void requestFloatAd(Context context, FloatAdCallback callback) {
        if (loading){
            if (callback != null){
                if (floatAd == null){
                    callback.onError();
                }else {
                    callback.onLoaded(floatAd);
                }
            }
            return;
        }
        floatAd = null;
        loading = true;
        ApiRequests.getInstance().getFloatAdvert(context, new FloatAdRequestCallback(this, callback));
    }


    public interface FloatAdCallback {
        void onError();

        void onLoaded(FloatAdBean floatAd);
    }
}
