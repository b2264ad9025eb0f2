/*
 * Applies one page of game search results to the category screen's search list. The activity's
 * searchPage, read when the reply arrives, picks one of four cases: an empty first page shows the
 * empty state and clears the list, and an empty later page turns load-more off. A first page with
 * games replaces the list and re-enables load-more, and a later page with games is appended. A
 * reply with a non-zero ret changes nothing, so the list and loading state stay as they were.
 */
package cn.tellanor.client.mobile.videocenter;

import cn.tellanor.models.common.bean.home.GameSearchResultBean;

import app.data.Logger;
import app.net.NetCallback;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class GameSearchCallback extends NetCallback<GameSearchResultBean> {
    final VideoCategoryActivity activity;

    GameSearchCallback(VideoCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(GameSearchResultBean bean) {
        if (bean.getRet() == 0) {
            // searchPage must still hold the page this reply answers; a value of 0 or less matches
            // no branch.
            if (activity.searchPage == 1 && bean.getGames().isEmpty()) {
                Logger.e("没有搜索到结果");
                activity.showEmpty();
                activity.searchAdapter.clearData();
                activity.searchAdapter.notifyDataChanged();
            } else if (activity.searchPage > 1 && bean.getGames().isEmpty()) {
                Logger.e("没有更多的结果");
                activity.hideLoading();
                // Load-more stays off until a first page with games turns it back on in the branch
                // below.
                activity.getBind().searchRecycler.setLoadMoreEnable(false);
                activity.getBind().searchRecycler.setLoadEnd(false);
                activity.getBind().searchRecycler.setStateSuccess();
            } else if (activity.searchPage == 1 && !bean.getGames().isEmpty()) {
                activity.hideLoading();
                activity.getBind().searchRecycler.setLoadMoreEnable(true);
                activity.searchAdapter.clearData();
                activity.searchAdapter.addAllData(bean.getGames());
                activity.searchAdapter.notifyDataChanged();
                activity.getBind().searchRecycler.setStateSuccess();
                activity.getBind().searchRecycler.setLoadEnd(false);
            } else if (activity.searchPage > 1 && !bean.getGames().isEmpty()) {
                Logger.e("搜索到新的数据");
                activity.hideLoading();
                activity.searchAdapter.addAllData(bean.getGames());
                activity.searchAdapter.notifyDataChanged();
                activity.getBind().searchRecycler.setLoadEnd(false);
                activity.getBind().searchRecycler.setStateSuccess();
            }

        }
    }

    @Override
    public void onNetError() {
    }

    @Override
    public void onSubscribe(@NonNull Disposable Disposable) {
        super.onSubscribe(Disposable);
    }
}
