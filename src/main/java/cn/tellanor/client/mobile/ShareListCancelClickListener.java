/*
 * Share list popup cancel handler: records the click with ViewClickTracker, then dismisses the
 * popup, with no further action.
 */
package cn.tellanor.client.mobile;

import android.view.View;

import cn.tellanor.client.mobile.widget.ShareListPopDialog;

import app.data.ViewClickTracker;

class ShareListCancelClickListener implements View.OnClickListener {
    final ShareFeedBackHelper owner;
    final ShareListPopDialog dialog;

    ShareListCancelClickListener(ShareFeedBackHelper owner, ShareListPopDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ViewClickTracker.record(view);
        this.dialog.dismiss();
    }
}
