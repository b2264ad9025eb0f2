/*
 * Keeps PhoneCodeLoginFragment's send button c enabled only while the phone field passes
 * ImageUtils.isValidPhone. The check runs again on every edit; the before and after hooks do
 * nothing.
 */
package cn.tellanor.client.mobile.login;

import android.text.Editable;
import android.text.TextWatcher;

import app.data.ImageUtils;

class PhoneTextWatcher implements TextWatcher {
    final PhoneCodeLoginFragment fragment;

    PhoneTextWatcher(PhoneCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reads the field through the binding rather than from charSequence.
        fragment.getBinding().c.setEnabled(ImageUtils.isValidPhone(fragment.getBinding().a.getText()));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
