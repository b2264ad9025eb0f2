/*
 * Animates one float position between a show and a hide value and passes every step to a listener
 * that moves the view. The shown flag flips as soon as show() or hide() is called, not when the
 * motion ends. That is why repeated calls in the same direction are ignored, and why a call in the
 * other direction reverses smoothly from the current position. Only one animator exists at a time;
 * starting a new one cancels the old one, and the old one then reports no end callbacks.
 */
package cn.tellanor.client.mobile.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Moves a header (or any view a listener drives) between a shown and a hidden position. show() and
 * hide() animate the position from where it is to the target over the duration and report each
 * step to the listener; a call while already shown (or hidden), or already moving there, does
 * nothing, so callers may call them on every scroll event. It starts shown.
 */
public class ScrollHeaderHelper {

    /**
     * Every method has an empty default, so a listener implements only what it uses. Two naming
     * sets are reported for each step: onShowStart/onShowEnd/onHideStart/onHideEnd with the
     * position in onPositionChanged, and onShow/onHide (the ends) with the position in
     * onShowProgress/onHideProgress.
     */
    public interface HeaderOffsetListener {
        default void onShowStart() {
        }

        default void onShowEnd() {
        }

        default void onHideStart() {
        }

        default void onHideEnd() {
        }

        /** The position the header is put at, without animation, when a position is set. */
        default void onPositionInit(float offset) {
        }

        default void onPositionChanged(float offset) {
        }

        default void onShow() {
        }

        default void onHide() {
        }

        default void onShowProgress(float offset) {
        }

        default void onHideProgress(float offset) {
        }
    }

    /**
     * Target of hide(); the default constructor sets both targets to 0.
     */
    private float hidePosition;
    private float showPosition;
    /**
     * Last position reported to the listener; a new animation starts from here.
     */
    private float position;
    /**
     * In milliseconds; applies to animations started after a change.
     */
    private long duration = 300;
    /**
     * True from the moment show() is called, false from the moment hide() is called.
     */
    private boolean shown = true;
    private ValueAnimator animator;
    private HeaderOffsetListener listener;

    public ScrollHeaderHelper() {
        this(0F, 0F);
    }

    public ScrollHeaderHelper(float hidePosition, float showPosition) {
        this.hidePosition = hidePosition;
        this.showPosition = showPosition;
        this.position = showPosition;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOffsetListener(HeaderOffsetListener listener) {
        this.listener = listener;
    }

    public void setShowPosition(float showPosition) {
        this.showPosition = showPosition;
        // Jumps to the new value only when resting at the show position. While an animation runs,
        // only the stored value changes, and the next show() uses it.
        if (shown && !isRunning()) {
            position = showPosition;
            if (listener != null) {
                listener.onPositionInit(position);
            }
        }
    }

    public void setHidePosition(float hidePosition) {
        this.hidePosition = hidePosition;
        if (!shown && !isRunning()) {
            position = hidePosition;
            if (listener != null) {
                listener.onPositionInit(position);
            }
        }
    }

    public void show() {
        // Already shown or already moving toward the show position: nothing to do.
        if (shown) {
            return;
        }
        shown = true;
        animateTo(showPosition, true);
    }

    public void hide() {
        if (!shown) {
            return;
        }
        shown = false;
        animateTo(hidePosition, false);
    }

    private boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    private void animateTo(float target, final boolean showing) {
        // Cancelling triggers the old animator's cancel and end callbacks; its cancelled flag
        // keeps it from reporting an end.
        if (animator != null) {
            animator.cancel();
        }
        if (listener != null) {
            if (showing) {
                listener.onShowStart();
            } else {
                listener.onHideStart();
            }
        }
        // Starts from the current position. Example: hide() from 0 toward -120 that reaches -40,
        // followed by show(), animates from -40 back to 0, with no onHideEnd for the hide.
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                if (listener != null) {
                    listener.onPositionChanged(position);
                    if (showing) {
                        listener.onShowProgress(position);
                    } else {
                        listener.onHideProgress(position);
                    }
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // One flag per animator, so one animation's cancel does not mute the next one.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only an animation that ran to completion reports its end callbacks, in the order
                // onShowEnd then onShow (or onHideEnd then onHide).
                if (cancelled || listener == null) {
                    return;
                }
                if (showing) {
                    listener.onShowEnd();
                    listener.onShow();
                } else {
                    listener.onHideEnd();
                    listener.onHide();
                }
            }
        });
        animator.start();
    }
}
