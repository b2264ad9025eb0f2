/*
 * Hides the soft keyboard when the user presses the Done key in a text field.
 */
package cn.tellanor.client.mobile.my;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.data.DateFormatter;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ListWindowHolder owner;

    SearchEditorActionListener(ListWindowHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView view, int state, KeyEvent event) {
        // Returning true marks the Done action as handled.
        if (state == EditorInfo.IME_ACTION_DONE) {
            DateFormatter.hideSoftInput(view);
            return true;
        }
        // Any other action returns false and is left to the default handling.
        return false;
    }
}
