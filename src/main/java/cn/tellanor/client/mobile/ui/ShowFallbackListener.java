/*
 * Callbacks that FadeAnimator attaches to a full show from the hidden state, acting as
 * ShowEndListener does. Start calls onShowStart, and end sets visible and then calls onShowEnd,
 * each only when a FadeStateListener is set.
 */
package cn.tellanor.client.mobile.ui;

import android.view.animation.Animation;

class ShowFallbackListener implements Animation.AnimationListener {

    final FadeAnimator animator;

    ShowFallbackListener(FadeAnimator animator) {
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
