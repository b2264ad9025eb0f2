/*
 * Stand-in for the Fragmentation library (me.yokeyword:fragmentation), which no registry serves:
 * an activity that keeps a stack of fragments in the support FragmentManager. loadRootFragment
 * puts the first fragment on the back stack, start adds one on top of the current top fragment
 * (hiding it), pop goes back one, and back presses pop until only the root is left, then finish.
 */
package me.yokeyword.fragmentation;

import android.support.annotation.DrawableRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {
    private FragmentAnimator fragmentAnimator;
    private int defaultFragmentBackground;

    /** The animator for start/pop; override to choose another. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    /** Background given to fragment views that have none. */
    public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
        defaultFragmentBackground = backgroundRes;
    }

    public int getDefaultFragmentBackground() {
        return defaultFragmentBackground;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /** Starts toFragment above the current top fragment, in the top fragment's container. */
    public void start(ISupportFragment toFragment) {
        FragmentStack.start(getSupportFragmentManager(), getTopFragment(), toFragment);
    }

    /** Pops the top fragment off the back stack. */
    public void pop() {
        FragmentStack.pop(getSupportFragmentManager());
    }

    public ISupportFragment getTopFragment() {
        return FragmentStack.getTop(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * Back press: the top fragment may consume it; otherwise pop while more than the root is on
     * the stack, else finish.
     */
    @Override
    public void onBackPressed() {
        ISupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    static Fragment asFragment(ISupportFragment fragment) {
        return (Fragment) fragment;
    }
}
