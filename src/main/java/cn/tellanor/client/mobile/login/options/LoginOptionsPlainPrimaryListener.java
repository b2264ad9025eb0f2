/*
 * Click handler for the plain panel's code-login text. It records the tap, then opens the login
 * proxy with mode 1 and false. If no activity is in front, it does nothing.
 */
package cn.tellanor.client.mobile.login.options;

import android.app.Activity;
import android.view.View;

import cn.tellanor.client.mobile.login.LoginProxyFragmentActivity;

import app.data.AppContext;
import app.data.ViewClickTracker;

class LoginOptionsPlainPrimaryListener implements View.OnClickListener {
    final LoginOptionsPlain options;

    LoginOptionsPlainPrimaryListener(LoginOptionsPlain options) {
        this.options = options;
    }

    @Override
    public void onClick(View v) {
        // The tap is tracked before the activity check, so it is logged even when nothing opens.
        ViewClickTracker.trackClick(v);

        Activity activity = AppContext.getCurrentActivity();
        if (null == activity) return;


        LoginProxyFragmentActivity.startLoginProxy(activity, 1, false);
    }

}
