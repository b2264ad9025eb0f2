/*
 * Handles clicks on the floating advert: it records the click, then builds a WebActionLauncher on
 * the host's context and launches the action and action parameters held by the runnable's bean.
 * Any exception is printed, not rethrown.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.client.mobile.webview.WebActionLauncher;

import app.data.ViewClickTracker;

class FloatAdClickListener implements View.OnClickListener{

    final FloatAdRunnable runnable;

    FloatAdClickListener(FloatAdRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        try {
            WebActionLauncher launcher = new WebActionLauncher(runnable.host.getContext());
            launcher.launchAction(runnable.bean.getAction(), runnable.bean.getAction_params());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
