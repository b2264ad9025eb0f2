/*
 * Click handler for the auto-login panel's type1 row. It records the tap, then asks the shared
 * helper, built with true, to bind WeChat on the front activity.
 */
package cn.tellanor.client.mobile.login.options;

import android.app.Activity;
import android.view.View;

import cn.tellanor.client.mobile.login.LoginDeviceHelper;

import app.data.AppContext;
import app.data.ViewClickTracker;

class OptionsOtherLoginClickListener implements View.OnClickListener {
    final LoginOptionsAutoLogin options;
    final LoginDeviceHelper loginHelper;

    OptionsOtherLoginClickListener(LoginOptionsAutoLogin options, LoginDeviceHelper loginHelper) {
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

        // The helper's flag, not this class, decides how the bind behaves.
        loginHelper.bindWechat(activity);
    }

}
