/*
 * Runs on the dialog's handler for each timer tick. It decrements the SplashAdDialog countdown,
 * renders it through the splash_time_lab format string as HTML, and dismisses the dialog when the
 * count reaches exactly 0.
 */
package cn.tellanor.client.mobile.init;

import android.text.Html;

import cn.tellanor.client.mobile.R;

class CountdownTick implements Runnable {
    final CountdownTimerTask task;

    CountdownTick(CountdownTimerTask countdownTimerTask) {
        task = countdownTimerTask;
    }

    @Override
    public void run() {
        task.dialog.countdown--;
        task.dialog.getBinding().countdownView.setText(Html.fromHtml(String.format(task.dialog.context.getString(R.string.splash_time_lab), task.dialog.countdown)));
        if (task.dialog.countdown == 0) {
            task.dialog.dismiss();
        }
    }
}
