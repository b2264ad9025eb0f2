/*
 * Declares the login operations: loginWithParams sends a login request, and loginSuccess passes an
 * answer on unchanged to handleLoginResult, which a subclass implements.
 */
package cn.tellanor.client.mobile;

import android.content.Context;

import java.util.HashMap;

import cn.tellanor.client.mobile.login.RegisterFragment;
import cn.tellanor.models.common.bean.login.UserLoginBean;

/**
 * ApiRequests under the name the login callbacks use: the login requests and the handling of a
 * login answer.
 */
public abstract class LoginRepository {

    /**
     * Hands back the ApiRequests singleton rather than a new instance of this abstract class.
     */
    public static ApiRequests getInstance() {
        return ApiRequests.getInstance();
    }

    public abstract void loginWithParams(Context context, HashMap<String, String> params, boolean nofify,
                                         boolean showError, RegisterFragment.LoginCallback<UserLoginBean> callback);

    abstract void handleLoginResult(Context context, UserLoginBean baseResponse, boolean nofify,
                                    boolean showError, RegisterFragment.LoginCallback<UserLoginBean> callback);

    /**
     * A login answer: stores the user and goes on to the run mode on ret 0, else cancels.
     */
    void loginSuccess(Context context, UserLoginBean baseResponse, boolean nofify,
                      boolean showError, RegisterFragment.LoginCallback<UserLoginBean> callback) {
        // Every flag and the callback go through as given, so any decision about the answer rests
        // with handleLoginResult.
        handleLoginResult(context, baseResponse, nofify, showError, callback);
    }
}
