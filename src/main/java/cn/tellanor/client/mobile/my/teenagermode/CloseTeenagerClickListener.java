/*
 * Records the click, then opens the password screen in its input-password mode. The false argument
 * is passed through to InputPwdActivity.start.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * The tip's "turn off" button: turning the mode off takes the password.
 */
class CloseTeenagerClickListener implements View.OnClickListener {
    final TeenagerTipView view;

    CloseTeenagerClickListener(TeenagerTipView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The click is recorded before navigating, so it is counted even if the screen fails to
        // open.
        ViewClickTracker.recordClick(v);
        InputPwdActivity.start(view.context, InputPwdActivity.TYPE_INPUT_PWD, false);
    }
}
