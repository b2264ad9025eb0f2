/*
 * A linear interpolator for the loading spinner: the output equals the input, so the spin speed
 * stays even.
 */
package cn.tellanor.client.mobile.videohelper;

import android.view.animation.Interpolator;

/**
 * The loading spinner turns at an even speed.
 */
class RotateInterpolator implements Interpolator {
    final BaseVideoListFragment fragment;

    RotateInterpolator(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public float getInterpolation(float input) {
        // Example: 0.25 of the time gives 0.25 of the turn.
        return input;
    }
}
