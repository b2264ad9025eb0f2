package cn.tellanor.client.mobile;

import android.content.Context;

import cn.tellanor.client.mobile.login.RegisterFragment;
import cn.tellanor.models.common.bean.login.UserLoginBean;

import app.net.NetCallback;

/**
 * Login response handler (QQ). A login (ret 0) goes to owner.handleLoginResult with both flags
 * false, a refusal to the caller's onSuccess; timeout, error and network failure each cancel the
 * caller's login callback.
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
        // The QQ / WeChat callbacks read a refusal's ret themselves (-404 choose the account,
        // -120 not registered, else the message); handleLoginResult would only cancel them.
        if (data.getRet() != 0 && this.loginCallback != null) {
            this.loginCallback.onSuccess(data);
            return;
        }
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
