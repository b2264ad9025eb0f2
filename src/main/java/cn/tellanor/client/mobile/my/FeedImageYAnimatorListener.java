package cn.tellanor.client.mobile.my;

import android.animation.ValueAnimator;

import app.data.Logger;

class FeedImageYAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final FeedImageViewerActivity activity;

    FeedImageYAnimatorListener(FeedImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Reads showAnimator, not the animation passed in. The value is negated, so 300 puts the
        // frame at y = -300.
        Logger.e(0 - (float) activity.showAnimator.getAnimatedValue());
        activity.getBind().titleBar.setY(0 - (float) activity.showAnimator.getAnimatedValue());
    }
}
