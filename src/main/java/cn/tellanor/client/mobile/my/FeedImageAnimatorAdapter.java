/*
 * Tracks the title-bar show animation on the image viewer, holding the viewer's animating flag
 * true while the animation runs.
 */
package cn.tellanor.client.mobile.my;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FeedImageAnimatorAdapter extends AnimatorListenerAdapter {
    final FeedImageViewerActivity activity;

    FeedImageAnimatorAdapter(FeedImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The end always sets barShown true, so this adapter fits only the showing animation.
        activity.animating = false;
        activity.barShown = true;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.animating = true;
        // The bar is made visible at the start, so it can be seen while it slides into place.
        activity.getBind().titleBar.setVisibility(View.VISIBLE);
    }
}
