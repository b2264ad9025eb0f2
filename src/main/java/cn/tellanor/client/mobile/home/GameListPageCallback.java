/*
 * Applies one page of the user's games to the My Games list and its state view.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.models.common.bean.my.MyGameListBean;

import app.net.NetCallback;

/**
 * One page of the user's games. Page 1 replaces the list (the first game is shown expanded) and
 * then asks for the library adverts; an empty first page shows the empty state. Later pages are
 * appended; a short page ends load-more.
 */
class GameListPageCallback extends NetCallback<MyGameListBean> {
    final MyGameListFragment fragment;
    final int pageNo;

    GameListPageCallback(MyGameListFragment fragment, int pageNo) {
        this.fragment = fragment;
        this.pageNo = pageNo;
    }

    @Override
    public void onData(MyGameListBean data) {
        // Replies that arrive after the view is gone are dropped.
        if (fragment.getBinding() == null) {
            return;
        }
        // The refresh indicator stops on every reply that reaches the view, whether it succeeded
        // or not.
        fragment.getBinding().stateRecyclerView.setRefreshEnd();
        // A failed later page leaves the shown list and load-more as they were; only page 1
        // switches to the empty state.
        if (data.getRet() != 0 || data.getGames() == null) {
            if (pageNo == 1) {
                fragment.getBinding().stateRecyclerView.setStateEmpty();
            }
            return;
        }
        if (pageNo == 1) {
            fragment.adapter.clearData();
            // gamePosition is reset because the adverts placed after it are cleared along with the
            // list.
            fragment.gamePosition = 0;
            if (data.getGames().isEmpty()) {
                fragment.adapter.notifyDataChanged();
                fragment.getBinding().stateRecyclerView.setStateEmpty();
                return;
            }
        }
        fragment.adapter.addAllData(data.getGames());
        fragment.adapter.notifyDataChanged();
        fragment.getBinding().stateRecyclerView.setStateSuccess();
        // A page of fewer than 10 games ends paging. Exactly 10 keeps it on, so the next request
        // may come back empty.
        fragment.getBinding().stateRecyclerView.setLoadMoreEnable(data.getGames().size() >= 10);
        if (pageNo == 1) {
            // Adverts are requested only after page 1 is in the adapter, because they are inserted
            // relative to it.
            fragment.showAd();
        }
    }

    @Override
    public void onNetError() {
        // Network errors on later pages keep the list that is already shown.
        if (fragment.getBinding() != null && pageNo == 1) {
            fragment.getBinding().stateRecyclerView.setStateNoNet();
        }
    }
}
