/*
 * Share list popup button handler: records the click, dismisses the popup, then runs the given
 * action, so the action starts only after dismiss has been called.
 */
package cn.tellanor.client.mobile;

import android.view.View;

import cn.tellanor.client.mobile.widget.ShareListPopDialog;

import app.data.ViewClickTracker;

class ShareListDismissClickListener implements View.OnClickListener {
    final ShareFeedBackHelper owner;
    final ShareListPopDialog dialog;
    final Runnable action;

    ShareListDismissClickListener(ShareFeedBackHelper owner, ShareListPopDialog dialog, Runnable run) {
        this.owner = owner;
        this.dialog = dialog;
        this.action = run;
    }

    @Override
    public void onClick(View view) {
        ViewClickTracker.record(view);
        this.dialog.dismiss();
        this.action.run();
    }
}
