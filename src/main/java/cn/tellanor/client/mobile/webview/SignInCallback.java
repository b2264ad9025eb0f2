/*
 * Callback for the sign request that marks the global user state signed in when ret is zero. Other
 * return codes and network errors leave the state unchanged.
 */
package cn.tellanor.client.mobile.webview;

import android.content.Context;

import cn.tellanor.client.mobile.home.WholeUserState;
import cn.tellanor.models.common.bean.home.SignInBean;

import app.net.NetCallback;

/**
 * 执行签到结果回调，成功后刷新首页签到状态。
 */
class SignInCallback extends NetCallback<SignInBean> {

    final WebActionLauncher host;

    SignInCallback(WebActionLauncher host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public void onData(SignInBean data) {
        if (data.getRet() == 0) {
            WholeUserState.getInstance().setSignedIn(true);
        }
    }

    @Override
    public void onNetError() {
    }
}
