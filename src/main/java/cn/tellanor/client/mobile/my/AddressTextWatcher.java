/*
 * Forwards every edit of an address field to the owner's presenter, so the presenter holds the
 * current text.
 */
package cn.tellanor.client.mobile.my;

import android.text.Editable;
import android.text.TextWatcher;

class AddressTextWatcher implements TextWatcher {
    final ListWindowHolder owner;

    AddressTextWatcher(ListWindowHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is passed as typed; unlike the name and phone watchers, spaces are not removed.
        owner.presenter.setAddress(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
