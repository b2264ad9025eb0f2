/*
 * Starts QQ login through QQLoginProxyActivity from the password login screen, handing it the
 * fragment's context and bindMode.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

class QqBindLoginClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    QqBindLoginClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.recordClick(v);
        QQLoginProxyActivity.startQQLogin(fragment.getContext(),fragment.bindMode);
    }
}
