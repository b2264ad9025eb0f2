/*
 * Click handler for LoginFragment's register button: it records the click and opens
 * RegisterActivity from the fragment's activity with fixed arguments.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import cn.tellanor.client.mobile.register.RegisterActivity;

import app.data.ViewClickTracker;

class LoginFragmentRegisterClickListener implements View.OnClickListener {
    /**
     * Supplies the activity that RegisterActivity is started from.
     */
    final LoginFragment fragment;

    LoginFragmentRegisterClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.recordClick(v);
        // Opens registration from the password login screen.
        RegisterActivity.start(fragment.getActivity(), 3, 60, null, false);
    }
}
