package cn.tellanor.client.mobile;

import android.content.Context;

import cn.tellanor.client.mobile.login.RegisterFragment;
import cn.tellanor.models.common.bean.login.UserLoginBean;

import app.net.NetCallback;

/**
 * Login response handler. Data goes to owner.handleLoginResult with both flags false; timeout,
 * error and network failure each cancel the caller's login callback.
 */
class LoginResultCallback extends NetCallback<UserLoginBean> {
    final ApiRequests owner;
    final Context context;
    final RegisterFragment.LoginCallback loginCallback;

    LoginResultCallback(ApiRequests owner, Context context, RegisterFragment.LoginCallback loginCallback) {
        this.owner = owner;
        this.context = context;
        this.loginCallback = loginCallback;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        // loginCallback may be null; failures then only run the base handling.
        if (this.loginCallback != null) {
            this.loginCallback.onCancel();
        }
    }

    @Override
    public void onData(UserLoginBean data) {
        this.owner.handleLoginResult(this.context, data, false, false, this.loginCallback);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (this.loginCallback != null) {
            this.loginCallback.onCancel();
        }
    }

    @Override
    public void onNetError() {
        super.onNetError();
        if (this.loginCallback != null) {
            this.loginCallback.onCancel();
        }
    }
}
