/*
 * Opens the feedback screen with the text and id of the ShareFeedBackRunnable that created it. It
 * starts from the activity that is current when it runs, not from the activity stored in that
 * owner.
 */
package cn.tellanor.client.mobile;

import android.app.Activity;

import cn.tellanor.client.mobile.feedback.FeedBackActivity;

import app.data.AppContext;

class FeedBackCurrentActivityRunnable implements Runnable {
    final ShareFeedBackRunnable owner;

    FeedBackCurrentActivityRunnable(ShareFeedBackRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Activity activity = AppContext.getCurrentActivity();
        ShareFeedBackRunnable shareFeedBackRunnable = this.owner;
        FeedBackActivity.start(activity, shareFeedBackRunnable.text, shareFeedBackRunnable.id);
    }
}
