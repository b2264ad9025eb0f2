/*
 * Click handler for the plain panel's QQ row. It records the tap, then starts QQ login with false.
 * If no activity is in front, it does nothing.
 */
package cn.tellanor.client.mobile.login.options;

import android.app.Activity;
import android.view.View;

import cn.tellanor.client.mobile.login.QQLoginProxyActivity;

import app.data.AppContext;
import app.data.ViewClickTracker;

class PlainQqLoginClickListener implements View.OnClickListener {
    final LoginOptionsPlain options;

    PlainQqLoginClickListener(LoginOptionsPlain options) {
        this.options = options;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);

        Activity activity = AppContext.getCurrentActivity();
        if (null == activity) return;

        // The false flag is the only difference from OptionsQqLoginClickListener.
        QQLoginProxyActivity.startQQLogin(activity, false);
    }


}
