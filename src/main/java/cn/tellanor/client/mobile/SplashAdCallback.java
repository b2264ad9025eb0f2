/*
 * Starts MainActivity once the splash-ad request finishes. The ad is passed on only when the
 * response is OK and carries a non-empty image. The launching activity is then finished.
 */
package cn.tellanor.client.mobile;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.init.SplashAdBean;

final class SplashAdCallback extends NetCallback<SplashAdBean> {
        final Context context;

        SplashAdCallback(Context context){
                this.context = context;
                }

@Override
public void onData(SplashAdBean splashAdBean){
        if(splashAdBean.isOk()&&!TextUtils.isEmpty(splashAdBean.getData().getAdvert_img())){
        MainActivity.startWithSplashAd(context,splashAdBean);
        }else{
        MainActivity.start(context);
        }

        // The caller is finished only if it is an Activity other than MainActivity and is not
        // already finishing. A plain Context is left alone.
        if (context instanceof Activity && !(context instanceof MainActivity) && !((Activity) context).isFinishing()) {
        if(context instanceof Activity){
        ((Activity)context).finish();
        }
        }
        }


@Override
public void onError(Throwable throwable){
        // Any request error falls back to starting MainActivity without an ad.
        MainActivity.start(context);
        if (context instanceof Activity && !(context instanceof MainActivity) && !((Activity) context).isFinishing()) {
        if(context instanceof Activity){
        ((Activity)context).finish();
        }
        }

        }
        }
