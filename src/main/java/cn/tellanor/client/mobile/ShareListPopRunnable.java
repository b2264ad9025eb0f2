/*
 * Shows the helper's exit dialog on the stored context. It passes a ShareListRetryRunnable that
 * calls retryDispatchIntercptView on this runnable's share list dialog.
 */
package cn.tellanor.client.mobile;

import android.content.Context;

import cn.tellanor.client.mobile.widget.ShareListPopDialog;

class ShareListPopRunnable implements Runnable {
    final ShareFeedBackHelper owner;
    final Context context;
    final ShareListPopDialog dialog;

    ShareListPopRunnable(ShareFeedBackHelper owner, Context context, ShareListPopDialog dialog) {
        this.owner = owner;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.owner.showExitDialog(this.context, new ShareListRetryRunnable(this));
    }
}
