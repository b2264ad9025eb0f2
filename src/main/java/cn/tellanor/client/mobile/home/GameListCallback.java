/*
 * Turns each page reply from GameListPresenter into list-view and adapter updates. The page number
 * picks between replacing the list (page 1) and appending to it (later pages). Every handler first
 * checks owner.destroyed, so a reply that arrives after the presenter is torn down changes
 * nothing.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.models.common.bean.home.MyCollectListBean;

import app.net.NetCallback;

/**
 * Handles the reply to one page request made by GameListPresenter. The page number is fixed when
 * the request starts.
 */
class GameListCallback extends NetCallback<MyCollectListBean> {

    private final GameListPresenter owner;
    private final int page;

    GameListCallback(GameListPresenter owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        if (!owner.destroyed) {
            // A timeout ends whichever spinner is active: pull-to-refresh for page 1, load-more
            // for later pages.
            if (page == 1) {
                owner.getBinding().listView.setRefreshEnd(false);
            } else {
                owner.getBinding().listView.setLoadEnd(false);
            }
            owner.getBinding().listView.setStateTimeOut();
        }
    }

    @Override
    public void onData(MyCollectListBean value) {
        if (!owner.destroyed) {
            // A non-zero ret is handled in the else branch: it shows the empty state without
            // touching the adapter, so earlier items stay in it.
            if (value.getRet() == 0) {
                if (page == 1 && value.getGames().isEmpty()) {
                    owner.getBinding().listView.setStateEmpty();
                    owner.adapter.clear();
                    owner.adapter.notifyDataSetChanged();
                } else if (page > 1 && value.getGames().isEmpty()) {
                    owner.getBinding().listView.setStateSuccess();
                    owner.getBinding().listView.setLoadMoreEnable(false);
                    owner.getBinding().listView.setLoadEnd(false);
                } else if (page == 1 && !value.getGames().isEmpty()) {
                    owner.getBinding().listView.setStateSuccess();
                    owner.getBinding().listView.setLoadMoreEnable(true);
                    owner.adapter.clear();
                    owner.adapter.addAll(value.getGames());
                    owner.adapter.notifyDataSetChanged();
                    owner.getBinding().listView.setRefreshEnd(false);
                } else if (page > 1 && !value.getGames().isEmpty()) {
                    owner.getBinding().listView.setStateSuccess();
                    int cps = owner.adapter.size();
                    owner.adapter.addAll(value.getGames());
                    owner.adapter.notifyItemRangeInserted(cps, value.getGames().size());
                    owner.getBinding().listView.setLoadEnd(false);
                    owner.page++;
                }
            } else {
                owner.getBinding().listView.setStateEmpty();
            }
        }
    }

    @Override
    public void onNetError() {
        // On a network error the list shows the no-network state, whichever page was requested.
        if (!owner.destroyed) {
            owner.getBinding().listView.setStateNoNet();
        }
    }

    @Override
    public void onServerError() {
        super.onServerError();
        if (!owner.destroyed) {
            owner.getBinding().listView.setStateError();
        }
    }
}
