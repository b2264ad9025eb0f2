/*
 * Timer task for the ad: each run posts one countdown step to the dialog's handler.
 */
package cn.tellanor.client.mobile.home;

import java.util.TimerTask;

/**
 * The compulsory ad's one-second tick (on the timer's thread): the countdown step runs on the
 * dialog's handler, and the timer stops once the countdown has ended.
 */
class AdTimerTask extends TimerTask {

    final AdDialog dialog;

    AdTimerTask(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.handler.post(new AdCountdownTask(this));
        // cancel() only stops later runs; the step posted just above still runs on the handler.
        if (dialog.countdown <= 1) {
            cancel();
        }
    }
}
