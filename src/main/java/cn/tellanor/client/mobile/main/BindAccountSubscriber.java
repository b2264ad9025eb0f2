/*
 * Handles the bind-account response: ret 0 shows the bind tip with the returned tips data, while
 * any other ret or a server error skips the tip and goes straight on to the presenter's start
 * check for the activity.
 */
package cn.tellanor.client.mobile.main;

import android.support.v4.app.FragmentActivity;

import cn.tellanor.models.common.bean.home.BindAccountBean;

import app.net.NetCallback;

class BindAccountSubscriber extends NetCallback<BindAccountBean>{
    final MainPresenter host;
    final FragmentActivity activity;

    BindAccountSubscriber(MainPresenter host,FragmentActivity activity){
        this.host=host;
        this.activity=activity;
    }

    @Override
    public void onData(BindAccountBean body) {
        if(body.getRet()==0){
            host.showBindAccountTip(activity,body.getTips_data());
        }else{
            host.onStartCheck(activity);
        }
    }

    @Override
    public void onServerError() {
        host.onStartCheck(activity);
    }
}
