/*
 * Animator end listener for the forward slide of an EdgeDragController; when that animation
 * finishes it clears the owner's animating flag.
 */
package cn.tellanor.models.common.util.touch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ForwardSnapEndListener extends AnimatorListenerAdapter {
    final EdgeDragController owner;

    ForwardSnapEndListener(EdgeDragController owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.animating = false;
    }
}
