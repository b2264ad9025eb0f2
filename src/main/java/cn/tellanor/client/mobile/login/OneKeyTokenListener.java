/*
 * Handles the token result from the one-key auth page. Code 1000 hands the result string to
 * loginWithToken as the token, code 1011 takes no action, and any other code shows the generic
 * failure tip.
 */
package cn.tellanor.client.mobile.login;

import cn.tellanor.client.mobile.R;

import app.data.AppContext;
import app.data.Logger;

import onekey.login.sdk.listener.TokenListener;

class OneKeyTokenListener implements TokenListener {
    final OneKeyLoginController owner;
    final boolean finishOnSuccess;

    OneKeyTokenListener(OneKeyLoginController owner, boolean finishOnSuccess) {
        this.owner = owner;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public void onResult(int code, String result) {
        // The fallback is needed for the getString call in the error branch.
        if (owner.context == null) {
            owner.context = AppContext.getContext();
        }
        if (1000 == code) {
            Logger.d("一键登录", "一键登录成功" + "code=" + code);
            owner.loginWithToken(finishOnSuccess, result);
        } else if (1011 == code) {
            // code 1011 is left without any handling
        } else {
            Logger.d("一键登录", "一键登录失败" + "code=" + code + " result=" + result);
            owner.showError(owner.context.getString(R.string.tip_onekey_login_failed));
        }
    }
}
