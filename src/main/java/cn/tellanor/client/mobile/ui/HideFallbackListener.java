/*
 * Callbacks that FadeAnimator attaches to a full hide from the shown state, acting as
 * HideEndListener does. Start calls onHideStart, and end clears visible and then calls onHideEnd,
 * each only when a FadeStateListener is set.
 */
package cn.tellanor.client.mobile.ui;

import android.view.animation.Animation;

class HideFallbackListener implements Animation.AnimationListener {

    final FadeAnimator animator;

    HideFallbackListener(FadeAnimator animator) {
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
