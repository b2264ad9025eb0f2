/*
 * Sends each edit of a name field to the owner's presenter with every space removed, so "Li Ming"
 * is stored as "LiMing".
 */
package cn.tellanor.client.mobile.my;

import android.text.Editable;
import android.text.TextWatcher;

class NameTextWatcher implements TextWatcher {
    final ListWindowHolder owner;

    NameTextWatcher(ListWindowHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The full current text is sent on each change, not just the changed part.
        owner.presenter.setName(s.toString().replace(" ", ""));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
