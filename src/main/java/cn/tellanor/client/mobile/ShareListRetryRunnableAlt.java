/*
 * Follows the same flow as ShareListPopRunnable but hands the exit dialog a RetryDispatchRunnable.
 * That runnable calls retryDispatchIntercptView on this share list dialog.
 */
package cn.tellanor.client.mobile;

import android.content.Context;

import cn.tellanor.client.mobile.widget.ShareListPopDialog;

class ShareListRetryRunnableAlt implements Runnable {
    final ShareFeedBackHelper owner;
    final Context context;
    final ShareListPopDialog dialog;

    ShareListRetryRunnableAlt(ShareFeedBackHelper owner, Context context, ShareListPopDialog dialog) {
        this.owner = owner;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.owner.showExitDialog(this.context, new RetryDispatchRunnable(this));
    }
}
