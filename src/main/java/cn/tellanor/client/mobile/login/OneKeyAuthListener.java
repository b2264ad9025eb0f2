/*
 * Receives the one-key auth page result and picks the next step. Code 1000 reports success and may
 * finish the controller's activity. Other codes either relaunch LoginActivity after a delay or
 * show an error and report failure. startAuthPage fills finishOnSuccess from its bindFlow argument
 * and retryOnFailure from its finishOnSuccess argument.
 */
package cn.tellanor.client.mobile.login;

import cn.tellanor.client.mobile.TellanorApplication;
import cn.tellanor.client.mobile.R;

import app.data.AppContext;
import app.data.Logger;

import onekey.login.sdk.listener.AuthPageListener;

class OneKeyAuthListener implements AuthPageListener {
    final OneKeyLoginController owner;
    final boolean finishOnSuccess;
    final OneKeyLoginController.LoginCallback callback;
    final boolean retryOnFailure;

    OneKeyAuthListener(OneKeyLoginController owner, boolean finishOnSuccess, OneKeyLoginController.LoginCallback callback, boolean retryOnFailure) {
        this.owner = owner;
        this.finishOnSuccess = finishOnSuccess;
        this.callback = callback;
        this.retryOnFailure = retryOnFailure;
    }

    @Override
    public void onResult(int code, String result) {
        // The fallback is needed because the later steps read strings from owner.context and
        // launch screens with it.
        if (owner.context == null) {
            owner.context = AppContext.getContext();
        }
        // The loading dialog shown by startAuthPage or loginWhenReady is hidden on every result,
        // before any branch runs.
        owner.hideLoading();
        Logger.d("ZQ", finishOnSuccess + "code====>" + code);
        if (1000 == code) {
            Logger.d("一键登录", finishOnSuccess + "一键登录授权页进入成功" + "code=" + code + " result=" + result);
            if (callback != null) {
                callback.onSuccess();
            }
            if (finishOnSuccess) {
                owner.finishActivity();
            }
        } else if (1003 == code) {
            Logger.d("一键登录", "一键登录授权页失败" + " code=" + code + " result=" + result);
            if (retryOnFailure) {
                // After 600 ms on the main handler, LoginActivity is launched with the
                // controller's useCustomView and true. Code 1003 wraps the callback in
                // NoSimLoginCallback and, when not retrying, shows the nosim tip. Other codes use
                // OneKeyRetryCallback and the generic failure tip.
                TellanorApplication.getInstance().getMainHandler().postDelayed(() -> LoginActivity.launchLogin(owner.context, owner.useCustomView, true, 0, new NoSimLoginCallback(this, finishOnSuccess, callback)), 600);
            } else {
                owner.showError(owner.context.getString(R.string.tip_nosim_onekey_login));
                if (callback != null) {
                    callback.onFailure();
                }
            }

        } else {
            Logger.d("一键登录", "一键登录授权页失败" + " code=" + code + " result=" + result);
            if (retryOnFailure) {
                TellanorApplication.getInstance().getMainHandler().postDelayed(() -> LoginActivity.launchLogin(owner.context, owner.useCustomView, true, 0, new OneKeyRetryCallback(this, finishOnSuccess, callback)), 600);
            } else {
                owner.showError(owner.context.getString(R.string.tip_onekey_login_failed));
                if (callback != null) {
                    callback.onFailure();
                }
            }
        }
    }
}
