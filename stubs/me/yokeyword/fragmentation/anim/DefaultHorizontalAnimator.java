/*
 * Stand-in for the Fragmentation library (me.yokeyword:fragmentation): a started fragment slides
 * in from the right and a popped one slides out to the right.
 */
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;

public class DefaultHorizontalAnimator extends FragmentAnimator {

    @Override
    public Animation createAnimation(boolean open, boolean enter) {
        if (open) {
            return enter ? translate(1f, 0f, 0f, 0f) : translate(0f, -0.3f, 0f, 0f);
        }
        return enter ? translate(-0.3f, 0f, 0f, 0f) : translate(0f, 1f, 0f, 0f);
    }
}
