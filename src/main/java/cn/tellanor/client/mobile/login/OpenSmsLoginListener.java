/*
 * Opens the SMS code login screen from password login, passing the fragment's bindMode so the new
 * screen is created in the same mode.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

class OpenSmsLoginListener implements View.OnClickListener {
    final LoginFragment fragment;

    OpenSmsLoginListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.recordClick(v);
        fragment.start(new PhoneCodeLoginFragment(fragment.bindMode));
    }
}
