/*
 * Releasing Enter in PhoneCodeLoginFragment's phone field clicks its send button c. Returning
 * false lets the field still apply its own Enter handling.
 */
package cn.tellanor.client.mobile.login;

import android.view.KeyEvent;
import android.view.View;

class PhoneEnterKeyListener implements View.OnKeyListener {
    final PhoneCodeLoginFragment fragment;

    PhoneEnterKeyListener(PhoneCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            fragment.getBinding().c.performClick();
        }
        return false;
    }
}
