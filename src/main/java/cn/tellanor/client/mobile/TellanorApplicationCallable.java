/*
 * Checks the stored login state through AppState, reached via the application context of the held
 * TellanorApplication.
 */
package cn.tellanor.client.mobile;

import android.text.TextUtils;

import cn.tellanor.models.common.bean.login.UserInfoBean;

import app.data.AppState;

import java.util.concurrent.Callable;

// Returns true when no login token is stored for the current user
class TellanorApplicationCallable implements Callable<Boolean> {

    final TellanorApplication application;
    TellanorApplicationCallable(TellanorApplication aApplication){
        application = aApplication;
    }

    @Override
    public Boolean call() throws Exception {
        // Each missing link gives true: no user, no device info, or a login token that is null or
        // empty (TextUtils.isEmpty covers both). Only a non-empty token gives false.
        UserInfoBean user = AppState.getInstance(application.getApplicationContext()).getUserInfo();
        if (null == user)
            return true;

        if(null == user.getDevice_info()){
            return true;
        }

        if(TextUtils.isEmpty(user.getDevice_info().getLogin_token())){
            return true;
        }

        return false;
    }
}
