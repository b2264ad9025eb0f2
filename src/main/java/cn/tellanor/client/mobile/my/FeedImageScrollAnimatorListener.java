/*
 * Moves the viewer's title bar up by the animated value, so a value of 120 puts it at y = -120.
 */
package cn.tellanor.client.mobile.my;

import android.animation.ValueAnimator;

class FeedImageScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final FeedImageViewerActivity activity;

    FeedImageScrollAnimatorListener(FeedImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float values, or this cast fails.
        activity.getBind().titleBar.setY(0 - (float) animation.getAnimatedValue());
    }
}
