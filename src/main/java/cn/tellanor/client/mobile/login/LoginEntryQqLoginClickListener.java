/*
 * Click handler for the login entry screen's QQ button: it records the click and starts
 * QQLoginProxyActivity's QQ login with the fragment's context.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

class LoginEntryQqLoginClickListener implements View.OnClickListener {
    final LoginEntryFragment fragment;

    LoginEntryQqLoginClickListener(LoginEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.recordClick(v);
        // Always starts QQ login with bind mode false.
        QQLoginProxyActivity.startQQLogin(fragment.getContext(),false);
    }
}
