/*
 * Final UI step of the countdown, posted once one second or less remains: it restores the plain
 * resend label, underlines it and enables it so the user can ask for a new code, doing nothing if
 * the fragment has no context.
 */
package cn.tellanor.client.mobile.login;

import android.graphics.Paint;

import cn.tellanor.client.mobile.R;

class CodeResetRunnable implements Runnable {
  final CountdownRunnable countdown;

  CodeResetRunnable(CountdownRunnable countdown) {
    this.countdown = countdown;
  }

  public void run() {
    if (this.countdown.fragment.getContext() != null) {
      this.countdown.fragment.getBinding().resendCodeText.setText(this.countdown.fragment.getString(R.string.login_re_get_code_lab));
      this.countdown.fragment.getBinding().resendCodeText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
      this.countdown.fragment.getBinding().resendCodeText.setEnabled(true);
    }
  }
}
