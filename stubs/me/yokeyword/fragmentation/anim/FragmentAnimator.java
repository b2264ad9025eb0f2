/*
 * Stand-in for the Fragmentation library (me.yokeyword:fragmentation): the animation a
 * SupportActivity plays when it starts (open) or pops (close) a fragment. Built in code, so the
 * stand-in needs no animation resources.
 */
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Fragmentation's own FragmentAnimator is a concrete Parcelable holding enter, exit, popEnter and
 * popExit animation resource ids; this stub has no such fields.
 */
public abstract class FragmentAnimator {
    protected static final long DURATION = 300L;

    /**
     * @param open  true while a fragment is started, false while one is popped
     * @param enter true for the fragment that comes in, false for the one that goes
     */
    public abstract Animation createAnimation(boolean open, boolean enter);

    protected static Animation translate(float fromX, float toX, float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
