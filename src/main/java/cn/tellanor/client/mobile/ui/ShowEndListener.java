/*
 * Callbacks that FadeAnimator attaches to a show reversing a running hide. Start calls
 * onShowStart, and end marks the animator visible before calling onShowEnd, each only when a
 * FadeStateListener is set.
 */
package cn.tellanor.client.mobile.ui;

import android.view.animation.Animation;

class ShowEndListener implements Animation.AnimationListener {

    final FadeAnimator animator;

    ShowEndListener(FadeAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animator.visible = true;
        if (animator.listener != null) {
            animator.listener.onShowEnd();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (animator.listener != null) {
            animator.listener.onShowStart();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
