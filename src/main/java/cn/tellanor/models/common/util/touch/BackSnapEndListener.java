/*
 * Animator end listener for the snap-back animation of an EdgeDragController; when that animation
 * finishes it sets the owner's animating flag to true.
 */
package cn.tellanor.models.common.util.touch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BackSnapEndListener extends AnimatorListenerAdapter {
    final EdgeDragController owner;

    BackSnapEndListener(EdgeDragController owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.animating = true;
    }
}
