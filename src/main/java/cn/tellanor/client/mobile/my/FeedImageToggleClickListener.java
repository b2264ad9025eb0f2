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
        // Toggles on isShown, which the show animation sets true when it ends.
        if (activity.isShown) {
            activity.hideImage(true);
        } else {
            activity.showImage();
        }
    }
}
