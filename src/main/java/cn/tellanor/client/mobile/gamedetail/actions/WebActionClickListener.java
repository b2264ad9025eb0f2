/*
 * Click handler that logs the click and hands a game action's type and param to a new
 * WebActionLauncher; after recycle() it drops its context and action and ignores clicks.
 */
package cn.tellanor.client.mobile.gamedetail.actions;

import android.content.Context;
import android.view.View;

import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.bean.home.GameBean;

import app.data.ViewClickTracker;
import app.data.lifecycle.Recyclable;

public class WebActionClickListener implements View.OnClickListener, Recyclable {
    private Context context;
    private GameBean.GameActionBean action;

    boolean finished;

    public WebActionClickListener(Context context,GameBean.GameActionBean action) {
        this.context = context;
        this.action = action;

    }

    @Override
    public void recycle() {
        finished = true;
        context = null;
        action = null;
    }

    @Override
    public void onClick(View v) {
        if (finished) {
            return;
        }
        ViewClickTracker.trackClick(v);
        // Any exception from building or running the launcher is caught and printed, so a failing
        // action does not propagate out of the click handler.
        try {
            WebActionLauncher launcher = new WebActionLauncher(context);
            launcher.setContext(context);
            launcher.handleAction(action.getType(), action.getParam());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
