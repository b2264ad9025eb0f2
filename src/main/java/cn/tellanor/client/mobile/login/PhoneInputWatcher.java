/*
 * A text watcher that, on every change to NoSimLoginFragment's phone field, enables or disables
 * the submit button by ImageUtils.isValidPhone on the field's current text.
 */
package cn.tellanor.client.mobile.login;

import android.text.Editable;
import android.text.TextWatcher;

import app.data.ImageUtils;

/**
 * Keeps NoSimLoginFragment's submit button enabled only while the phone field holds a valid number.
 */
class PhoneInputWatcher implements TextWatcher {
    final NoSimLoginFragment fragment;

    PhoneInputWatcher(NoSimLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every edit, so typing, pasting or deleting updates the button at once.
        fragment.getBinding().submitButton.setEnabled(ImageUtils.isValidPhone(fragment.getBinding().phoneInput.getText()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
