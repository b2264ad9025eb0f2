package cn.tellanor.client.mobile.login;

import android.view.KeyEvent;
import android.view.View;

/**
 * Releasing Enter in the password field runs the login button's click handler once per press.
 * Returning false keeps the field's default handling.
 */
class PasswordEnterKeyListener implements View.OnKeyListener {
    final PasswordLoginFragment fragment;

    PasswordEnterKeyListener(PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            fragment.getBinding().loginButton.performClick();
        }
        return false;
    }
}
