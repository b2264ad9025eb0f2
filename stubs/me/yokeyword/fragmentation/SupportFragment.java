/*
 * Stand-in for the Fragmentation library (me.yokeyword:fragmentation), which no registry serves:
 * a fragment on a SupportActivity's stack. start/pop work on the FragmentManager that holds it,
 * onSupportVisible/onSupportInvisible follow resume/pause, hide/show and the user-visible hint,
 * and the activity's FragmentAnimator animates start and pop.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * supportVisible holds the last state reported, and dispatchSupportVisible calls onSupportVisible
 * or onSupportInvisible only when that state changes, so resume, pause, hide/show and the
 * user-visible hint can each report it without repeats. The fragment counts as visible when it is
 * resumed, not hidden and hinted visible. start, pop and the lookups use getFragmentManager(),
 * while loadRootFragment uses the child manager. onCreateAnimation uses the SupportActivity's
 * animator only for open and close transitions, and start() sets TRANSIT_FRAGMENT_OPEN.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    private boolean supportVisible;

    public void start(ISupportFragment toFragment) {
        FragmentStack.start(getFragmentManager(), this, toFragment);
    }

    public void pop() {
        FragmentStack.pop(getFragmentManager());
    }

    /** Loads a root fragment into a container of this fragment's own view (child stack). */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    /** The fragment below this one on the same stack, or null if this is the root. */
    public ISupportFragment getPreFragment() {
        if (getFragmentManager() == null) {
            return null;
        }
        return FragmentStack.getPre(getFragmentManager(), this);
    }

    public ISupportFragment getTopFragment() {
        if (getFragmentManager() == null) {
            return null;
        }
        return FragmentStack.getTop(getFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        if (getFragmentManager() == null) {
            return null;
        }
        return FragmentStack.find(getFragmentManager(), fragmentClass);
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }

    /** Return true to consume the back press. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view.getBackground() == null && getActivity() instanceof SupportActivity) {
            int background = ((SupportActivity) getActivity()).getDefaultFragmentBackground();
            if (background != 0) {
                view.setBackgroundResource(background);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser && !isHidden());
        }
    }

    private void dispatchSupportVisible(boolean visible) {
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (getActivity() instanceof SupportActivity
                && (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                || transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)) {
            FragmentAnimator animator = ((SupportActivity) getActivity()).getFragmentAnimator();
            if (animator != null) {
                return animator.createAnimation(transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN, enter);
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
}
