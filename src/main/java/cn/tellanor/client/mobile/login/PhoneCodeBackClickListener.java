/*
 * Back handler for PhoneCodeLoginFragment that either pops the fragment stack or, when the
 * fragment is the first one, finishes its activity.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * Back button of the phone-code login screen. When there is no previous fragment, the activity is
 * finished.
 */
class PhoneCodeBackClickListener implements View.OnClickListener {
  final PhoneCodeLoginFragment fragment;

  PhoneCodeBackClickListener(PhoneCodeLoginFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(View v) {
    ViewClickTracker.trackClick(v);
    // With no previous fragment a pop has nothing to show, so the whole activity closes instead.
    if (this.fragment.getPreFragment() == null) {
      this.fragment.getActivity().finish();
    } else {
      this.fragment.pop();
    }

  }
}
