/*
 * Per-frame listener for the snap-back animation; it reads the animator's current integer value,
 * set up through setIntValues, and moves the owner's target to that x.
 */
package cn.tellanor.models.common.util.touch;

import android.animation.ValueAnimator;

class BackSnapUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final EdgeDragController owner;

    BackSnapUpdateListener(EdgeDragController owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Integer value = (Integer) animation.getAnimatedValue();
        owner.target.setX(value);
    }
}
