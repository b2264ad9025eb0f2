/*
 * Connects the state list's pull, load-more and reload gestures to the category presenter. Each
 * one sets a mode value and then calls refresh.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.models.common.widget.StateRecyclerView;

class ListRefreshListener implements StateRecyclerView.ICallListener {

    private final GameCategoryFragment fragment;

    ListRefreshListener(GameCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Load-more sets the mode to the current value plus one, for example 2 becomes 3, and then
        // refreshes.
        fragment.categoryPresenter.setMode(fragment.categoryPresenter.getMode() + 1);
        fragment.categoryPresenter.refresh();
    }

    @Override
    public void onRefresh() {
        // Refresh resets the mode to 1 before reloading; a reload from an error state goes through
        // this same path.
        fragment.categoryPresenter.setMode(1);
        fragment.categoryPresenter.refresh();
    }

    @Override
    public void onStateReload(View v) {
        onRefresh();
    }
}
