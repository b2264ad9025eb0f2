/*
 * Click handler for the auto-login panel's code-login text. It records the tap, then opens the
 * login proxy in mode 1 with true. If no activity is in front, it does nothing.
 */
package cn.tellanor.client.mobile.login.options;

import android.app.Activity;
import android.view.View;

import cn.tellanor.client.mobile.login.LoginProxyFragmentActivity;

import app.data.AppContext;
import app.data.ViewClickTracker;

class OptionsAutoLoginClickListener implements View.OnClickListener {
    final LoginOptionsAutoLogin options;

    OptionsAutoLoginClickListener(LoginOptionsAutoLogin options) {
        this.options = options;
    }


    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);

        Activity activity = AppContext.getCurrentActivity();
        if (null == activity) return;

        // The true flag is the only difference from the plain panel's mode-1 call.
        LoginProxyFragmentActivity.startLoginProxy(activity, 1, true);
    }

}
