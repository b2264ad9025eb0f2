/*
 * Click listener for the feedback button of the landscape share dialog: it records the click with
 * ViewClickTracker, closes the dialog and then runs the action it was given.
 */
package cn.tellanor.client.mobile;

import android.view.View;

import cn.tellanor.client.mobile.widget.ShareListPopDialog;

import app.data.ViewClickTracker;

 class ShareDialogClickListener implements View.OnClickListener {
    final ShareFeedBackHelper owner;
    final ShareListPopDialog dialog;
    final Runnable runnable;

    ShareDialogClickListener(ShareFeedBackHelper aOwner, ShareListPopDialog aDialog, Runnable aRunnable){
        owner = aOwner;
        dialog = aDialog;
        runnable = aRunnable;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.track(v);
        // Dismiss is requested before the runnable runs, so any screen the action opens is not
        // started underneath a dialog that is still open.
        dialog.dismiss();
        runnable.run();
    }
}
