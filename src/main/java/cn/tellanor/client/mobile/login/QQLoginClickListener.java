/*
 * Click handler on NoSimLoginFragment that records the click and starts QQLoginProxyActivity,
 * passing the fragment's bindMode as the bind extra.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

class QQLoginClickListener implements View.OnClickListener{
    final NoSimLoginFragment fragment;

    QQLoginClickListener(NoSimLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        QQLoginProxyActivity.startQQLogin(fragment.getContext(), fragment.bindMode);
    }
}
