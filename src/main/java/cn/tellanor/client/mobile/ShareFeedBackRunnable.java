/*
 * Asks ShareFeedBackHelper to show its exit dialog on the stored activity. The action passed along
 * opens feedback with this runnable's text and id, from whichever activity is current at that
 * time.
 */
package cn.tellanor.client.mobile;

import android.app.Activity;

class ShareFeedBackRunnable implements Runnable {
    final ShareFeedBackHelper owner;
    final Activity activity;
    final String text;
    final long id;

    ShareFeedBackRunnable(ShareFeedBackHelper owner, Activity activity, String stringExtra, long longExtra) {
        this.owner = owner;
        this.activity = activity;
        this.text = stringExtra;
        this.id = longExtra;
    }

    @Override
    public void run() {
        this.owner.showExitDialog(this.activity, new FeedBackCurrentActivityRunnable(this));
    }
}
