package cn.tellanor.client.mobile.login;

import android.view.View;

import cn.tellanor.client.mobile.register.RegisterActivity;

/**
 * Opens RegisterActivity with 2, 60, no phone and false. PasswordLoginFragment hides this button
 * on Google Play builds.
 */
class RegisterClickListener implements View.OnClickListener {
    final PasswordLoginFragment fragment;

    RegisterClickListener(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RegisterActivity.start(fragment.getActivity(), 2, 60, null, false);
    }
}
