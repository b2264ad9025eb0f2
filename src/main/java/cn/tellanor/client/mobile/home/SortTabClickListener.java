/*
 * Switches the category view to initialPage on the sort tab. It marks tab 0 as selected, resets
 * the mode to 1 and refreshes.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.ViewClickTracker;

class SortTabClickListener implements View.OnClickListener {

    private final GameCategoryFragment fragment;

    SortTabClickListener(GameCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A tap while initialPage is already active is ignored, so it is not tracked and nothing
        // is reloaded.
        if (fragment.categoryPresenter.getStyle() == fragment.initialPage) {
            return;
        }
        ViewClickTracker.track(v);
        fragment.selectTab(0);
        // Style and mode are set before refresh so the reload uses the new page style from its
        // first page.
        fragment.categoryPresenter.setStyle(fragment.initialPage);
        fragment.categoryPresenter.setMode(1);
        fragment.categoryPresenter.refresh();
    }
}
