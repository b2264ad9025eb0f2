/*
 * Slides a view sideways and changes its opacity to show or hide it, and reverses part-way when
 * asked for the opposite. Going by the code, fromAlpha and toAlpha are horizontal offsets for a
 * TranslateAnimation, as fractions of the view's own width, while startScale and endScale are the
 * opacity range of an AlphaAnimation. show runs from fromAlpha to toAlpha and hide runs back. The
 * listener classes set visible when each run ends and pass start and end on to the
 * FadeStateListener. show and hide read the fields when they build a set, so setters must be
 * called before them.
 */
package cn.tellanor.client.mobile.ui;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public class FadeAnimator {

    /**
     * Set only by the listener classes when a run ends, so it keeps its old value while an
     * animation plays.
     */
    boolean visible = false;
    /**
     * Length of a full show or hide in milliseconds; a reversal uses only a share of it.
     */
    long duration = 1500;
    private float fromAlpha = 0;
    private float toAlpha = 1;
    float startScale = 1F;
    float endScale = 1F;
    @Nullable
    FadeStateListener listener;
    private View targetView;
    private Animation fadeInAnimation;

    public boolean isVisible() {
        return visible;
    }

    public FadeAnimator(View view) {
        this.targetView = view;
    }

    public void show() {
        // A set that has been built but not yet drawn has not started, so isRunning treats it as
        // not running.
        if (isRunning(fadeInAnimation)) {
            return;
        }

        final long fixedDuration = this.duration;
        final float fixedStartScale = this.startScale;
        final float fixedFromAlpha = this.fromAlpha;

        // Reverse a running hide animation from its current progress.
        if (isRunning(fadeOutAnimation)) {
            float progress = getProgress(targetView);
            // Example with fromAlpha 0, toAlpha 1 and hide progress 0.25: the show starts at
            // offset 0 + 0.75 / 1 = 0.75, and the next line gives 1500 * 0.25 = 375 ms.
            final float tmpFromAlpha = fromAlpha + (1 - progress) / Math.abs((toAlpha - fromAlpha));
            final long tmpDuration = (long) (duration * progress);
            // Opacity keeps startScale when both ends match; otherwise it starts at their
            // difference times progress, so ends 0 and 1 at progress 0.25 give 0.25.
            final float tmpStartScale = startScale != endScale ? Math.abs(startScale - endScale) * progress : fixedStartScale;
            fadeInAnimation = createAnimationSet(targetView, tmpDuration, tmpFromAlpha, toAlpha, tmpStartScale, endScale);
            fadeInAnimation.setAnimationListener(new ShowEndListener(this));
        } else if (!isVisible()) {
            fadeInAnimation = createAnimationSet(targetView, fixedDuration, fixedFromAlpha, toAlpha, fixedStartScale, endScale);
            fadeInAnimation.setAnimationListener(new ShowFallbackListener(this));
        }
    }

    private Animation fadeOutAnimation;

    public void hide() {
        if (isRunning(fadeOutAnimation)) {
            return;
        }

        final float fixedToAlpha = this.toAlpha;
        final float fixedStartScale = this.startScale;
        final long fixedDuration = this.duration;

        // Reverse a running show animation from its current progress.
        if (isRunning(fadeInAnimation)) {
            float progress = getProgress(targetView);
            final long tmpDuration = (long) (duration * progress);
            // Example with fromAlpha 0, toAlpha 1 and show progress 0.4: the hide starts at offset
            // 0.4 and slides back to 0 over 1500 * 0.4 = 600 ms.
            final float tmpFromAlpha = Math.abs(fromAlpha - toAlpha) * progress;
            // When the ends differ, opacity starts at their difference times the remaining share,
            // so ends 0 and 1 at progress 0.4 give 0.6.
            final float tmpStartScale = startScale != endScale ? Math.abs(startScale - endScale) * (1 - progress) : fixedStartScale;
            fadeOutAnimation = createAnimationSet(targetView, tmpDuration, tmpFromAlpha, fromAlpha, tmpStartScale, endScale);
            fadeOutAnimation.setAnimationListener(new HideEndListener(this));
        } else if (isVisible()) {
            // Full hide from the shown state slides from toAlpha back to fromAlpha over the whole
            // duration.
            fadeOutAnimation = createAnimationSet(targetView, fixedDuration, fixedToAlpha, fromAlpha, fixedStartScale, endScale);
            fadeOutAnimation.setAnimationListener(new HideFallbackListener(this));
        }
    }

    public FadeAnimator setListener(@Nullable FadeStateListener listener) {
        this.listener = listener;
        return this;
    }

    public FadeAnimator setFromAlpha(float alpha) {
        this.fromAlpha = alpha;
        return this;
    }

    /**
     * Share of the view's current animation already played: drawing time minus start time, divided
     * by duration, clamped to 0..1. Returns -1 when the view has no animation.
     */
    private float getProgress(View view) {
        long fulfilledTime = view.getDrawingTime();
        Animation preAnimation = view.getAnimation();
        if (preAnimation != null) {
            return clamp((fulfilledTime - preAnimation.getStartTime()) * 1.0F / preAnimation.getDuration());
        }
        return -1;
    }

    public FadeAnimator setTargetView(View view) {
        this.targetView = view;
        return this;
    }

    public FadeAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public FadeAnimator setToAlpha(float alpha) {
        this.toAlpha = alpha;
        return this;
    }

    public boolean isAnimating() {
        return isRunning(fadeInAnimation) || isRunning(fadeOutAnimation);
    }

    public interface FadeStateListener {
        void onShowEnd();

        void onShowStart();

        void onHideStart();

        void onHideEnd();
    }

    private boolean isRunning(Animation animation) {
        return animation != null && animation.hasStarted() && !animation.hasEnded();
    }

    private void startAnimation(View target, Animation set, long duration) {
        // Fill-after holds the view at the end offset and opacity once the set finishes. Clearing
        // first removes the animation being reversed before the new set is attached.
        set.setFillAfter(true);
        set.setDuration(duration);
        set.setInterpolator(new ProgressInterpolator(this));
        target.setVisibility(View.VISIBLE);
        target.clearAnimation();
        target.setAnimation(set);
    }

    private AnimationSet createAnimationSet(View target, long duration, float fromAlpha, float toAlpha, float startScale, float endScale) {
        // The alpha arguments become the translation and the scale arguments become the opacity.
        TranslateAnimation animation = createTranslateAnimation(fromAlpha, toAlpha);
        AlphaAnimation alphaAnimation = new AlphaAnimation(startScale, endScale);
        // true makes both children share the set's interpolator, so slide and opacity follow the
        // same progress.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(animation);
        set.addAnimation(alphaAnimation);
        startAnimation(target, set, duration);
        return set;
    }

    private float clamp(float v) {
        return Math.max(Math.min(v, 1F), 0F);
    }

    private TranslateAnimation createTranslateAnimation(float fromAlpha, float toAlpha) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromAlpha, Animation.RELATIVE_TO_SELF, toAlpha,
                Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F);
    }
}
