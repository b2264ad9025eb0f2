/*
 * Reacts to focus on the exit dialog's button by switching its text colour.
 */
package cn.tellanor.client.mobile.my;

import android.graphics.Color;
import android.view.View;

/**
 * Keeps the exit button's text red, and white on the focused (highlighted) button.
 */
class ExitFocusChangeListener implements View.OnFocusChangeListener {
    final ExitDialog dialog;

    ExitFocusChangeListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Called on every focus change, so the colour always matches the button's current focus
        // state.
        dialog.getBind().exitButton.setTextColor(hasFocus ? Color.WHITE : Color.RED);
    }
}
