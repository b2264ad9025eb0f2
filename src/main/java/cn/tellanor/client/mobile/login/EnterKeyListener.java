/*
 * Turns an Enter key release in the password field into a click on the login button, so the
 * button's own click handler does the login.
 */
package cn.tellanor.client.mobile.login;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {
    final LoginFragment fragment;

    EnterKeyListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction()==KeyEvent.ACTION_UP) {
            fragment.getBinding().loginButton.performClick();
        }
        // Returning false leaves the key event unconsumed, so other handlers still receive it.
        return false;
    }
}
