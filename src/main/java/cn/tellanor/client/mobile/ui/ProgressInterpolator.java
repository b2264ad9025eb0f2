/*
 * Linear interpolator that FadeAnimator puts on each set; it holds the animator but returns the
 * input unchanged.
 */
package cn.tellanor.client.mobile.ui;

import android.view.animation.LinearInterpolator;

class ProgressInterpolator extends LinearInterpolator {

    final FadeAnimator animator;

    ProgressInterpolator(FadeAnimator animator) {
        this.animator = animator;
    }

    @Override
    public float getInterpolation(float input) {
        return super.getInterpolation(input);
    }
}
