/*
 * Runs once a second on the fragment's background executor; it decrements the shared remainSeconds
 * and posts the label update through the fragment's handler, or posts the reset once one second is
 * left.
 */
package cn.tellanor.client.mobile.login;

class CountdownRunnable implements Runnable {
  final InputCodeFragment fragment;

  CountdownRunnable(InputCodeFragment fragment) {
    this.fragment = fragment;
  }

  public void run() {
    // At 1 the value is not decremented, so every later tick posts the reset again.
    if (this.fragment.remainSeconds > 1) {
      InputCodeFragment target = this.fragment;
      --target.remainSeconds;
      this.fragment.handler.post(new CodeCountdownTickRunnable(this));
    } else {
      this.fragment.handler.post(new CodeResetRunnable(this));
    }

  }
}
