/*
 * Closes the image viewer through its close method when the back control is clicked.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

class FeedImageBackClickListener implements View.OnClickListener {
    final FeedImageViewerActivity activity;

    FeedImageBackClickListener(FeedImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.close();
    }
}
