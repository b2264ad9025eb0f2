/*
 * A key listener on the register form that turns an Enter key release into a click on
 * RegisterFragment's submit button. Submission therefore runs through the button's own click
 * handler.
 */
package cn.tellanor.client.mobile.login;

import android.view.KeyEvent;
import android.view.View;


/**
 * Lets the hardware or IME Enter key submit the register form.
 */
class RegisterEnterKeyListener implements View.OnKeyListener {
  final RegisterFragment fragment;

  RegisterEnterKeyListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // 66 is KeyEvent.KEYCODE_ENTER and 1 is ACTION_UP, so the submit fires once per press, on
    // release.
    if (keyCode == 66 && event.getAction() == 1) {
      // Going through performClick keeps one submit path for both Enter and taps.
      this.fragment.getBinding().submitButton.performClick();
    }

    // Returning false leaves the key event unconsumed, so default handling still runs.
    return false;
  }
}
