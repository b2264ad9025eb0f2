/*
 * TimerTask that moves each tick from the Timer's background thread onto the dialog's handler by
 * posting a CountdownTick, so the view update runs on the handler's thread.
 */
package cn.tellanor.client.mobile.init;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final SplashAdDialog dialog;

    CountdownTimerTask(SplashAdDialog splashAdDialog) {
        dialog = splashAdDialog;
    }

    @Override
    public void run() {
        dialog.handler.post(new CountdownTick(this));
    }
}
