/*
 * Click handler on the register screen's QQ button that records the click and starts
 * QQLoginProxyActivity's login with the fragment's context.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * Starts QQ login through the proxy activity. The flag is passed as false, as shown.
 */
class RegisterQqLoginClickListener implements View.OnClickListener {
  final RegisterFragment fragment;

  RegisterQqLoginClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(View v) {
    ViewClickTracker.trackClick(v);
    QQLoginProxyActivity.startQQLogin(fragment.getContext(), false);
  }
}
