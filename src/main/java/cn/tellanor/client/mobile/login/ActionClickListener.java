/*
 * Click listener that records the tapped view with the click tracker, then asks the owning
 * registration fragment to start WeChat login.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

class ActionClickListener implements View.OnClickListener {
  final RegisterFragment fragment;

  ActionClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(View v) {
    ViewClickTracker.trackClick(v);
    this.fragment.loginWithWeChat();
  }
}
