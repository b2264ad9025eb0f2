package cn.tellanor.client.mobile;

import android.view.View;

import cn.tellanor.client.mobile.ui.ScrollHeaderHelper;

/**
 * Relays header slide events to the main activity. It hides or shows the first content child and
 * the go-back arrow.
 */
class SlideListener implements ScrollHeaderHelper.HeaderOffsetListener {
    final MainActivity activity;

    SlideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideContentChild() {
        // An empty container makes this a no-op.
        if (activity.getBind().contentContainer.getChildCount() > 0) {
            activity.getBind().contentContainer.getChildAt(0).setAlpha(0);
        }
    }

    @Override
    public void showContentChild() {
        View img = activity.findViewById(R.id.ll_go_back_view);
        if (img != null) {
            img.setVisibility(View.GONE);
        }
        if (activity.getBind().contentContainer.getChildCount() > 0) {
            activity.getBind().contentContainer.getChildAt(0).setAlpha(1);
        }
    }

    @Override
    public void showGoBackView() {
        View img = activity.findViewById(R.id.ll_go_back_view);
        if (img != null) {
            img.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSlideOpen(float offset) {
        // Open offsets are ignored while the current tab has a fixed header. Move offsets are
        // always applied.
        if (!activity.isHeaderFixed(activity.tabManager.getCurrentTab())) {
            activity.applyHeaderOffset(offset);
        }
    }

    @Override
    public void onSlideClose() {

    }

    @Override
    public void onSlideMove(float offset) {
        activity.applyHeaderOffset(offset);
    }
}
