/*
 * Back-button listener for the code entry screen: it records the click, then pops to the previous
 * fragment, or finishes the hosting activity when there is none to return to.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

class InputCodeBackListener implements View.OnClickListener {
  final InputCodeFragment fragment;

  InputCodeBackListener(InputCodeFragment fragment) {
    this.fragment = fragment;
  }

  public void onClick(View v) {
    ViewClickTracker.trackClick(v);
    if (this.fragment.getPreFragment() == null) {
      this.fragment.getActivity().finish();
    } else {
      this.fragment.pop();
    }

  }
}
