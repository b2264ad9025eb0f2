/*
 * Sends each edit of a phone field to the owner's presenter with every space removed, so "12 34"
 * is stored as "1234".
 */
package cn.tellanor.client.mobile.my;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneTextWatcher implements TextWatcher {
    final ListWindowHolder owner;

    PhoneTextWatcher(ListWindowHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only spaces are removed; any other separator stays in the value.
        owner.presenter.setPhone(s.toString().replace(" ", ""));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
