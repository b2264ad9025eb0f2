/*
 * Handles the main ad response. With ret 0 it sets needYouthCheck, stores the ad list on the
 * presenter and, if the list is not empty, schedules AdShowRunnable to show the first ad. An empty
 * list or a non-zero ret goes straight to the start check.
 */
package cn.tellanor.client.mobile.main;


import io.reactivex.schedulers.Schedulers;import android.app.Activity;
import android.support.annotation.NonNull;

import cn.tellanor.models.common.bean.home.MainBiaAdBean;

import app.net.NetCallback;

class MainAdSubscriber extends NetCallback<MainBiaAdBean>{
    final MainPresenter host;
    final Activity activity;

    MainAdSubscriber(MainPresenter host,Activity activity){
        this.host=host;
        this.activity=activity;
    }
    @Override
    public void onData(MainBiaAdBean body) {
        if (body.getRet() == 0) {
            host.needYouthCheck=true;
            host.adList = body.getContent();
            if(host.adList.size()>0){
                // The trampoline scheduler runs the task on the current thread.
                Schedulers.trampoline().scheduleDirect(new AdShowRunnable(this));
            }else{
                host.onStartCheck(activity);
            }
        }else{
            host.onStartCheck(activity);
        }
    }


    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNetError() {
    }
}
