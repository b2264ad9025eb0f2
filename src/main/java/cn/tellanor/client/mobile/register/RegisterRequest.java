/*
 * Wraps the two account calls of the register package around HttpExecutor. Each method takes
 * params the caller has already filled, gets a request from ApiClient's shared service and passes
 * a NetCallback that forwards the parsed bean to the caller's RegisterCallback. Code sends go
 * through CodeCallback and everything else through LoginCallback. LoginCallback turns every
 * failure into onLoginResult(null), so a RegisterCallback must treat null as a failed request.
 */
package cn.tellanor.client.mobile.register;

import android.content.Context;

import cn.tellanor.models.common.bean.RegisterBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;

import app.data.HttpExecutor;
import app.net.ApiClient;
import app.net.NetCallback;

import java.util.HashMap;

/**
 * The account requests of the sign-in, registration and binding screens: a verification code
 * (m=User a=get_verify_code) answers onRegisterResult, a submitted code, password or bind
 * (m=User a=login / bind / register ...) answers onLoginResult. The caller builds the params.
 */
public class RegisterRequest {

    /**
     * Sends a verification code to the "username" of the params; the answer (remain_time in its
     * user_info) goes to onRegisterResult.
     */
    public void requestVerifyCode(HashMap<String, String> params, RegisterCallback callback, Context context) {
        // Nothing is added to params here; whatever the caller put in (m, a, type, username) is
        // exactly what is handed to the service.
        HttpExecutor.execute(ApiClient.getInstance().getService().getVerifyCode(params), context, new CodeCallback(callback));
    }

    /**
     * Submits an account request that answers with the user (login with a code, bind, register,
     * reset password); the answer goes to onLoginResult, a failed request as null.
     */
    public void submitVerifyCode(HashMap<String, String> params, RegisterCallback callback, Context context) {
        // Every code-checking action shares this one service call; which action runs depends only
        // on the m and a values in params, e.g. a=verify_code from VerifyCodeFragment.
        HttpExecutor.execute(ApiClient.getInstance().getService().login(params), context, new LoginCallback(callback));
    }

    public interface RegisterCallback {
        void onRegisterResult(RegisterBean bean);

        void onLoginResult(UserLoginBean bean);
    }

    /**
     * Overrides only onData, so network, timeout and server failures of a code request never reach
     * onRegisterResult; they are left to NetCallback's own handling.
     */
    static class CodeCallback extends NetCallback<RegisterBean> {
        final RegisterCallback callback;

        CodeCallback(RegisterCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onData(RegisterBean data) {
            callback.onRegisterResult(data);
        }
    }

    static class LoginCallback extends NetCallback<UserLoginBean> {
        final RegisterCallback callback;

        LoginCallback(RegisterCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onData(UserLoginBean data) {
            callback.onLoginResult(data);
        }

        /**
         * Each failure path reports null rather than staying silent, so the screen can stop
         * waiting; receivers must check for null before reading ret.
         */
        @Override
        public void onNetError() {
            callback.onLoginResult(null);
        }

        @Override
        public void OnTimeOut() {
            callback.onLoginResult(null);
        }

        @Override
        public void onServerError() {
            callback.onLoginResult(null);
        }
    }
}
