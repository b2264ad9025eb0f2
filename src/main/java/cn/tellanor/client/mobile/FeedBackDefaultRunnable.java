/*
 * Opens the feedback screen with the text and id fixed at construction. It looks up the current
 * activity only when it runs, so that activity can differ from the one in front at construction.
 */
package cn.tellanor.client.mobile;

import cn.tellanor.client.mobile.feedback.FeedBackActivity;

import app.data.AppContext;

class FeedBackDefaultRunnable implements Runnable {
    final ShareFeedBackHelper owner;
    final String text;
    final long id;

    FeedBackDefaultRunnable(ShareFeedBackHelper owner, String stringExtra, long longExtra) {
        this.owner = owner;
        this.text = stringExtra;
        this.id = longExtra;
    }

    @Override
    public void run() {
        FeedBackActivity.start(AppContext.getCurrentActivity(), this.text, this.id);
    }
}
