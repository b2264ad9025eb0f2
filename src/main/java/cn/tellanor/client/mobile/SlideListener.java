/*
 * Reacts to ScrollHeaderHelper header events for MainActivity. When the header starts hiding, the
 * first child of the content container becomes transparent, and once it is hidden the go-back
 * arrow is shown. When the header starts showing again, the arrow is hidden and the child becomes
 * opaque. Offset changes are passed on to applyHeaderOffset.
 */
package cn.tellanor.client.mobile;

import android.view.View;

import cn.tellanor.client.mobile.ui.ScrollHeaderHelper;

class SlideListener implements ScrollHeaderHelper.HeaderOffsetListener {
    final MainActivity activity;

    SlideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHideStart() {
        if (activity.getBind().contentContainer.getChildCount() > 0) {
            activity.getBind().contentContainer.getChildAt(0).setAlpha(0);
        }
    }

    @Override
    public void onShowStart() {
        // The arrow is added on demand by GoBackLayoutListener, so it may not exist yet; the null
        // checks cover that.
        View img = activity.findViewById(R.id.ll_go_back_view);
        if (img != null) {
            img.setVisibility(View.GONE);
        }
        if (activity.getBind().contentContainer.getChildCount() > 0) {
            activity.getBind().contentContainer.getChildAt(0).setAlpha(1);
        }
    }

    @Override
    public void onHideEnd() {
        View img = activity.findViewById(R.id.ll_go_back_view);
        if (img != null) {
            img.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPositionInit(float offset) {
        // The initial offset is skipped for tabs that isHeaderFixed reports as fixed, while later
        // offset changes are always applied.
        if (!activity.isHeaderFixed(activity.tabManager.getCurrentTab())) {
            activity.applyHeaderOffset(offset);
        }
    }

    @Override
    public void onShowEnd() {

    }

    @Override
    public void onPositionChanged(float offset) {
        activity.applyHeaderOffset(offset);
    }
}
