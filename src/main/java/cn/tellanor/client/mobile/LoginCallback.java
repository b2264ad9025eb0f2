/*
 * Network callback for the login request. The returned UserLoginBean is logged and then passed to
 * LoginRepository.loginSuccess, together with the context, the first-login flag, the needGoHome
 * flag and the caller's LoginCallback. A timeout, an error or a network error each cancel that
 * LoginCallback when it is non-null.
 */
package cn.tellanor.client.mobile;

import android.content.Context;
import android.util.Log;

import cn.tellanor.client.mobile.login.RegisterFragment;
import cn.tellanor.models.common.bean.login.UserLoginBean;

import app.net.NetCallback;

class LoginCallback extends NetCallback<UserLoginBean> {
    final LoginRepository loginRepo;
    final Context context;
    final boolean isFirstLogin;
    final boolean needGoHome;
    final RegisterFragment.LoginCallback callback;


    LoginCallback(LoginRepository loginRepository, Context context, boolean isFirstLogin, boolean needGoHome, RegisterFragment.LoginCallback callback) {
        this.loginRepo = loginRepository;
        this.context = context;
        this.isFirstLogin = isFirstLogin;
        this.needGoHome = needGoHome;
        this.callback = callback;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onData(UserLoginBean data) {

        Log.i("登录返回值", data.toString());
        // Success is not reported here; the callback is passed on to loginSuccess.
        loginRepo.loginSuccess(this.context, data, isFirstLogin, needGoHome, callback);
    }

    @Override
    public void onNetError() {
        // Unlike OnTimeOut and onError, this override does not call the superclass before
        // cancelling.
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onError(Throwable e1) {
        super.onError(e1);
        if (callback != null) {
            callback.onCancel();
        }
    }
}
