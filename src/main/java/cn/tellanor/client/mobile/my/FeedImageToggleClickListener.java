package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.Logger;

class FeedImageToggleClickListener implements View.OnClickListener {
    final FeedImageViewerActivity activity;

    FeedImageToggleClickListener(FeedImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Logger.e(this);
        // Toggles on barShown, which the show animation sets true when it ends.
        if (activity.barShown) {
            activity.setBarShown(true);
        } else {
            activity.slideIn();
        }
    }
}
