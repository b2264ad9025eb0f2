/*
 * Click handler for the auto-login panel's QQ row. It records the tap, then starts QQ login with
 * true from the front activity. If no activity is in front, it does nothing.
 */
package cn.tellanor.client.mobile.login.options;

import android.app.Activity;
import android.view.View;

import cn.tellanor.client.mobile.login.QQLoginProxyActivity;

import app.data.AppContext;
import app.data.ViewClickTracker;

class OptionsQqLoginClickListener implements View.OnClickListener {
    final LoginOptionsAutoLogin options;

    OptionsQqLoginClickListener(LoginOptionsAutoLogin options) {
        this.options = options;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);

        Activity activity = AppContext.getCurrentActivity();
        if (null == activity) return;

        // The true flag is the only difference from PlainQqLoginClickListener.
        QQLoginProxyActivity.startQQLogin(activity, true);
    }


}
