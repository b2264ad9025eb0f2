/*
 * Records the click, then opens the teenager-mode screen from the tip view's context.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * The tip's "turn on" button: the teenager-mode screen, which checks the bound phone and asks for
 * (or sets) the password.
 */
class OpenTeenagerClickListener implements View.OnClickListener {
    final TeenagerTipView view;

    OpenTeenagerClickListener(TeenagerTipView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Recording happens before navigation, so the click is counted even when the start fails.
        ViewClickTracker.recordClick(v);
        TeenagerModeActivity.start(view.context);
    }
}
