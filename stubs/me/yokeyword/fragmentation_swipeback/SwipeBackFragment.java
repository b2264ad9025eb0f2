/*
 * Stand-in for the Fragmentation swipe-back add-on (me.yokeyword:fragmentation-swipeback), which no
 * registry serves: a SupportFragment whose view is wrapped in a SwipeBackLayout (return
 * attachToSwipeBack(view) from onCreateView), so that a swipe from the edge pops it.
 */
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackFragment extends SupportFragment {
    private SwipeBackLayout swipeBackLayout;

    public View attachToSwipeBack(View view) {
        swipeBackLayout = new SwipeBackLayout(view.getContext());
        swipeBackLayout.attachToFragment(this, view);
        swipeBackLayout.setEnableGesture(enableGesture);
        return swipeBackLayout;
    }

    private boolean enableGesture = true;

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        enableGesture = enable;
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(enable);
        }
    }

    public void setParallaxOffset(float offset) {
        if (swipeBackLayout != null) {
            swipeBackLayout.setParallaxOffset(offset);
        }
    }
}
