/*
 * Receives the fetched game details for an auto-resume click and moves to the activity's UI thread
 * with AutoResumeRunnable; runOnUiThread runs it at once when already on that thread.
 */
package cn.tellanor.client.mobile.core.receiver;

import android.app.Activity;
import android.content.Intent;

import cn.tellanor.models.common.bean.home.GameBean;

import app.data.AppSettings;

class ResumeGameCallback implements AppSettings.GameInfoCallback {
    final FloatClickListener owner;
    final Activity activity;
    final Intent intent;

    ResumeGameCallback(FloatClickListener owner, Activity activity, Intent intent) {
        this.owner = owner;
        this.activity = activity;
        this.intent = intent;

    }

    @Override
    public void onGameInfo(final GameBean bean) {
        activity.runOnUiThread(new AutoResumeRunnable(this, bean));

    }
}
