/*
 * Mirrors AccountInputWatcher for the password field. On every password edit it enables the login
 * button only when both account and password are non-empty, so typing in either field keeps the
 * button current.
 */
package cn.tellanor.client.mobile.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class PasswordInputWatcher implements TextWatcher {
    final LoginFragment fragment;

    PasswordInputWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text in either field disables the button, whichever field triggered the change.
        fragment.getBinding().loginButton.setEnabled(
                !TextUtils.isEmpty(fragment.getBinding().accountInput.getText())
                        && !TextUtils.isEmpty(fragment.getBinding().passwordInput.getText()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
