/*
 * Applies one page of category videos to the category screen's video list, chosen by activity.page
 * when the reply arrives. Emptiness and the game list are read through the activity's isEmpty and
 * getGames rather than from the bean directly. The first page replaces the list and re-enables
 * load-more. Later pages append, or turn load-more off when empty. A non-zero ret and a network
 * error both end refresh and load-more, and show the empty state only when the list holds nothing.
 */
package cn.tellanor.client.mobile.videocenter;

import cn.tellanor.models.common.bean.video.VideoCenterGameBean;

import app.data.Logger;
import app.net.NetCallback;

class VideoCategoryCallback extends NetCallback<VideoCenterGameBean> {
    final VideoCategoryActivity activity;

    VideoCategoryCallback(VideoCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(VideoCenterGameBean bean) {
        if (bean.getRet() == 0) {
            // A page of 0 or less matches none of the four branches, leaving refresh and load-more
            // running.
            if (activity.page == 1 && activity.isEmpty(bean)) {
                Logger.e("没有搜索到结果");
                activity.getBind().videoRecycler.setStateEmpty();
                activity.adapter.clearData();
                activity.adapter.notifyDataChanged();
                // Only the page-1 branches call setRefreshEnd; later pages end only the load-more.
                activity.getBind().videoRecycler.setRefreshEnd(false);
            } else if (activity.page > 1 && activity.isEmpty(bean)) {
                Logger.e("没有更多的结果");
                activity.getBind().videoRecycler.setStateSuccess();
                activity.getBind().videoRecycler.setLoadMoreEnable(false);
                activity.getBind().videoRecycler.setLoadEnd(false);
            } else if (activity.page == 1 && !activity.isEmpty(bean)) {
                Logger.e("请求到第一页数据 " + activity.getGames(bean).size());
                activity.getBind().videoRecycler.setLoadMoreEnable(true);
                activity.getBind().videoRecycler.setStateSuccess();
                activity.adapter.clearData();
                activity.adapter.addAllData(activity.getGames(bean));
                Logger.e("Size = "+activity.adapter.getListSize());
                activity.adapter.notifyDataChanged();
                activity.getBind().videoRecycler.setLoadEnd(false);
                activity.getBind().videoRecycler.setRefreshEnd(false);
            } else if (activity.page > 1 && !activity.isEmpty(bean)) {
                Logger.e("搜索到新的数据");
                activity.getBind().videoRecycler.setStateSuccess();
                activity.adapter.addAllData(activity.getGames(bean));
                activity.adapter.notifyDataChanged();
                activity.getBind().videoRecycler.setLoadEnd(false);
            }
        } else {
            // A non-zero ret ends the refresh or load-more; the empty state shows only with no videos.
            if (activity.adapter.getListSize() == 0) {
                activity.getBind().videoRecycler.setStateEmpty();
            }
            activity.getBind().videoRecycler.setRefreshEnd(false);
            activity.getBind().videoRecycler.setLoadEnd(false);
        }
    }

    @Override
    public void onNetError() {
        // Same handling as a non-zero ret: a list that already shows videos keeps them after a
        // failed load.
        if (activity.adapter.getListSize() == 0) {
            activity.getBind().videoRecycler.setStateEmpty();
        }
        activity.getBind().videoRecycler.setRefreshEnd(false);
        activity.getBind().videoRecycler.setLoadEnd(false);
    }
}
