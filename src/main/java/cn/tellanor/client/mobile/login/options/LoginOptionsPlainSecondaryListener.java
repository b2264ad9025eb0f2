/*
 * Click handler for the plain panel's password row. It records the tap, then opens the login proxy
 * with mode 2 and false. If no activity is in front, it does nothing.
 */
package cn.tellanor.client.mobile.login.options;

import android.app.Activity;
import android.view.View;

import cn.tellanor.client.mobile.login.LoginProxyFragmentActivity;

import app.data.AppContext;
import app.data.ViewClickTracker;

class LoginOptionsPlainSecondaryListener implements View.OnClickListener {

    final LoginOptionsPlain options;

    LoginOptionsPlainSecondaryListener(LoginOptionsPlain options) {
        this.options = options;
    }

    @Override
    public void onClick(View v) {
        // Tracking comes first, so even taps that open nothing are recorded.
        ViewClickTracker.trackClick(v);

        Activity activity = AppContext.getCurrentActivity();
        if (null == activity) return;

        LoginProxyFragmentActivity.startLoginProxy(activity, 2, false);


    }

}
