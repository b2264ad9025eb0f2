/*
 * Focuses the first cell of InputPwdActivity's code input and shows the soft keyboard;
 * InputPwdActivity posts it with a delay when its view is created.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import app.data.DateFormatter;

class RequestFocusRunnable implements Runnable {
    final InputPwdActivity activity;
    RequestFocusRunnable(InputPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DateFormatter.showKeyboard(activity.getBind().codeInput.requestEditFocus(0));
    }
}
