/*
 * Stand-in for the Fragmentation library (me.yokeyword:fragmentation): the default animator; a
 * started fragment slides up from the bottom and a popped one slides down.
 */
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;

public class DefaultVerticalAnimator extends FragmentAnimator {

    @Override
    public Animation createAnimation(boolean open, boolean enter) {
        if (open) {
            return enter ? translate(0f, 0f, 1f, 0f) : null;
        }
        return enter ? null : translate(0f, 0f, 0f, 1f);
    }
}
