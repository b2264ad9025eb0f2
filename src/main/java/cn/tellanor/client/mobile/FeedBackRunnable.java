/*
 * Opens the feedback screen with a given text and id from the activity captured at construction.
 * FeedBackDefaultRunnable instead looks up the current activity when it runs.
 */
package cn.tellanor.client.mobile;

import android.app.Activity;

import cn.tellanor.client.mobile.feedback.FeedBackActivity;

class FeedBackRunnable implements Runnable {
    final ShareFeedBackHelper owner;
    final Activity activity;
    final String text;
    final long id;

    FeedBackRunnable(ShareFeedBackHelper owner, Activity activity, String stringExtra, long longExtra) {
        this.owner = owner;
        this.activity = activity;
        this.text = stringExtra;
        this.id = longExtra;
    }

    @Override
    public void run() {
        FeedBackActivity.start(this.activity, this.text, this.id);
    }
}
