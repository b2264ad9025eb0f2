/*
 * UI-thread step of the code countdown, posted by CountdownRunnable after each decrement: it shows
 * the resend label with the remaining seconds in brackets and drops the underline, doing nothing
 * once the fragment has no context.
 */
package cn.tellanor.client.mobile.login;

import android.graphics.Paint;

import cn.tellanor.client.mobile.R;

class CodeCountdownTickRunnable implements Runnable {
  final CountdownRunnable countdown;

  CodeCountdownTickRunnable(CountdownRunnable countdown) {
    this.countdown = countdown;
  }

  public void run() {
    if (this.countdown.fragment.getContext() != null) {
      this.countdown.fragment.getBinding().resendCodeText.setText(this.countdown.fragment.getString(R.string.login_re_get_code_lab) + "(" + this.countdown.fragment.remainSeconds + ")");
      this.countdown.fragment.getBinding().resendCodeText.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
    }
  }
}
