/*
 * Opens the video category screen from the video center screen when the bound view is tapped,
 * after recording the click.
 */
package cn.tellanor.client.mobile.videocenter;

import android.view.View;

import app.data.ViewClickTracker;

class VideoCategoryOpenListener implements View.OnClickListener {
    final VideoCenterActivity activity;

    VideoCategoryOpenListener(VideoCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        VideoCategoryActivity.start(activity);
    }
}
