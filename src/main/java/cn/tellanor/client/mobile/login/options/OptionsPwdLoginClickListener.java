/*
 * Click handler for the auto-login panel's password row. It records the tap, then opens the login
 * proxy in mode 2 with false. If no activity is in front, it does nothing.
 */
package cn.tellanor.client.mobile.login.options;

import android.app.Activity;
import android.view.View;

import cn.tellanor.client.mobile.login.LoginProxyFragmentActivity;

import app.data.AppContext;
import app.data.ViewClickTracker;

class OptionsPwdLoginClickListener implements View.OnClickListener {

    final LoginOptionsAutoLogin options;

    OptionsPwdLoginClickListener(LoginOptionsAutoLogin options) {
        this.options = options;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);

        Activity activity = AppContext.getCurrentActivity();
        if (null == activity) return;

        // This call is the same as the plain panel's password call, so both screens open the same
        // password flow.
        LoginProxyFragmentActivity.startLoginProxy(activity, 2, false);


    }

}
