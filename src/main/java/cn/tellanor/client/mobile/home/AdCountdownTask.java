/*
 * One tick of an AdDialog's forced countdown, reached through its AdTimerTask host: each run
 * lowers the dialog's shared countdown, then shows the seconds left or, at zero, swaps the timer
 * text for the close button.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

/***
 * 倒计时任务
 */
class AdCountdownTask implements Runnable {

    final AdTimerTask host;

    AdCountdownTask(AdTimerTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.dialog.countdown--;
        // Starting from 3, the third tick reaches 0; with <= a tick past zero keeps the close
        // state.
        if (host.dialog.countdown <= 0) {
            host.dialog.timeText.setVisibility(View.INVISIBLE);
            host.dialog.closeButton.setVisibility(View.VISIBLE);
            host.dialog.setCanceledOnTouchOutside(true);
        } else {
            host.dialog.timeText.setText(host.dialog.countdown + "");
        }
    }
}
