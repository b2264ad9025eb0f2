/*
 * A horizontal ProgressBar whose value changes are animated over 300 ms by a single ValueAnimator.
 * The animator is replaced on every new call, so only the latest target is kept.
 */
package cn.tellanor.client.mobile.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The horizontal progress bar of the queue and speed-test pages. setCurrentProgress moves the bar
 * with a short animation unless told otherwise; reset() empties it.
 */
public class QueueProgressView extends ProgressBar {

    private ValueAnimator animator;

    public QueueProgressView(Context context) {
        this(context, null);
    }

    public QueueProgressView(Context context, AttributeSet attrs) {
        // Passes the horizontal style as the default style attribute, so the bar draws as a line
        // rather than a spinner; the max starts at 100.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setMaxProgress(int max) {
        // A max below 1 is raised to 1.
        setMax(Math.max(max, 1));
    }

    public void setCurrentProgress(int progress) {
        setCurrentProgress(progress, true);
    }

    public void setCurrentProgress(int progress, boolean animate) {
        // Cancelling the running animation first stops it from overwriting the new value on its
        // next frame.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Clamped to 0..max, e.g. 130 with max 100 becomes 100 and -5 becomes 0.
        int target = Math.max(0, Math.min(progress, getMax()));
        if (!animate) {
            setProgress(target);
            return;
        }
        // Starts from the bar's current value, which may lie partway through a cancelled
        // animation.
        animator = ValueAnimator.ofInt(getProgress(), target);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public void reset() {
        setCurrentProgress(0, false);
    }
}
