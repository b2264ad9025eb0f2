/*
 * Click handler for the plain panel's type1 row. It records the tap, then asks the shared helper,
 * built with false, to bind WeChat on the front activity.
 */
package cn.tellanor.client.mobile.login.options;

import android.app.Activity;
import android.view.View;

import cn.tellanor.client.mobile.login.LoginDeviceHelper;

import app.data.AppContext;
import app.data.ViewClickTracker;

class PlainOtherLoginClickListener implements View.OnClickListener {
    final LoginOptionsPlain options;
    final LoginDeviceHelper loginHelper;

    PlainOtherLoginClickListener(LoginOptionsPlain options, LoginDeviceHelper loginHelper) {
        this.options = options;
        this.loginHelper = loginHelper;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);

        Activity activity = AppContext.getCurrentActivity();
        // Without a foreground activity the bind is skipped, so the helper is never called with
        // null.
        if (null == activity) return;

        // This helper is the same instance that the type2 loading listener uses.
        loginHelper.bindWechat(activity);
    }

}
