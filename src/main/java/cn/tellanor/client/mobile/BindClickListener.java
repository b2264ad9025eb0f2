/*
 * Handles a click on a MainActivity view: it records the click with ViewClickTracker, then opens
 * BindActivity through its launch method using the held activity.
 */
package cn.tellanor.client.mobile;

import android.view.View;

import cn.tellanor.client.mobile.bind.BindActivity;

import app.data.ViewClickTracker;

class BindClickListener implements View.OnClickListener {
    final MainActivity activity;

    BindClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        BindActivity.launch(activity);

    }
}
