package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * Records the click and starts QQ login through QQLoginProxyActivity with false;
 * RegisterFragment's QQ button passes true.
 */
class QQLoginListener implements View.OnClickListener {
    final PasswordLoginFragment fragment;

    QQLoginListener(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ViewClickTracker.track(view);
        QQLoginProxyActivity.startQQLogin(fragment.getContext(), false);
    }
}
