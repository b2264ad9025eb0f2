/*
 * Keeps the login button enabled only while both the account and password fields hold text. It
 * re-checks both fields on every edit to the account field, reading them through the LoginFragment
 * binding that registered it.
 */
package cn.tellanor.client.mobile.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class AccountInputWatcher implements TextWatcher {
    final LoginFragment fragment;

    AccountInputWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are read from the binding rather than from s, so the result does not depend
        // on which field changed; empty text in either field disables the button.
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
