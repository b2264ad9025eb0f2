/*
 * Callbacks that FadeAnimator attaches to a hide reversing a running show. Start calls
 * onHideStart, and end marks the animator hidden before calling onHideEnd, each only when a
 * FadeStateListener is set.
 */
package cn.tellanor.client.mobile.ui;

import android.view.animation.Animation;

class HideEndListener implements Animation.AnimationListener {

    final FadeAnimator animator;

    HideEndListener(FadeAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animator.visible = false;
        if (animator.listener != null) {
            animator.listener.onHideEnd();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (animator.listener != null) {
            animator.listener.onHideStart();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
