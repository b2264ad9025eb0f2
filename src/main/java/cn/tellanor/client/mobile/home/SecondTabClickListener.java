/*
 * Switches the category view to defaultPage on the second tab. It marks tab 1 as selected, resets
 * the mode to 1 and refreshes.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.ViewClickTracker;

class SecondTabClickListener implements View.OnClickListener {

    private final GameCategoryFragment fragment;

    SecondTabClickListener(GameCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A tap while defaultPage is already active is ignored, so it is not tracked and nothing
        // is reloaded.
        if (fragment.categoryPresenter.getStyle() == fragment.defaultPage) {
            return;
        }
        ViewClickTracker.track(v);
        fragment.selectTab(1);
        // Style and mode are set before refresh so the reload uses the new page style from its
        // first page.
        fragment.categoryPresenter.setStyle(fragment.defaultPage);
        fragment.categoryPresenter.setMode(1);
        fragment.categoryPresenter.refresh();
    }
}
