/*
 * Handles the back button on the login screen. It finishes the host activity when this fragment
 * has no previous fragment, and otherwise pops back to the previous one.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

class LoginFragmentBackListener implements View.OnClickListener {
    final LoginFragment fragment;

    LoginFragmentBackListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.recordClick(v);
        // If there is no previous fragment and getActivity() is null, control falls through to
        // pop().
        if(fragment.getPreFragment() == null && fragment.getActivity() != null) {
            fragment.getActivity().finish();
        } else {
            fragment.pop();
        }
    }
}
