package cn.tellanor.client.mobile.login;

import android.view.View;

import cn.tellanor.client.mobile.register.RegisterActivity;

/**
 * Opens RegisterActivity with 3, 60, no phone and false. PasswordLoginFragment attaches it to
 * smsLoginButton.
 */
class RegisterGuestClickListener implements View.OnClickListener {
    final PasswordLoginFragment fragment;

    RegisterGuestClickListener(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RegisterActivity.start(fragment.getContext(), 3, 60, null, false);
    }
}
