/*
 * Applies a discover search response to the fragment's list state. Results are ignored once the
 * fragment's view is destroyed. A response with ret 0 is turned into a list of discover items, and
 * the outcome depends on the current page and whether that list is empty. Any other ret shows the
 * empty state, and a network error shows the no-network state.
 */
package cn.tellanor.client.mobile.find;

import cn.tellanor.models.common.bean.find.FindInfoBean;

import app.data.Logger;

import app.net.NetCallback;

import java.util.ArrayList;
import java.util.List;

class SearchResultCallback extends NetCallback<FindInfoBean> {
    final FindDiscoverFragment outer;

    SearchResultCallback(FindDiscoverFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onData(FindInfoBean findInfoBean) {
        if (outer.viewDestroyed) {
            return;
        }
        if (findInfoBean.getRet()==0) {
            // A successful response must carry banner info and an item list, since both are read
            // without null checks.
            List<FindInfoBean.GameBannerInfoBean.ItemsBeanX> items = findInfoBean.getGame_banner_info().getItems();

            // A page value below 1 matches none of the four branches below, so nothing changes in
            // that case.
            List<DiscoverItemFactory.DiscoverItem> tempitems = new ArrayList<>();

            // The banner items are walked through but none is added to the result list
            for (FindInfoBean.GameBannerInfoBean.ItemsBeanX item : items) {
            }

            // 首次加载
            if (outer.page == 1 && tempitems.isEmpty()) {
                Logger.e("没有搜索到结果");
                outer.getBinding().stateList.setStateEmpty();
                outer.getAdapter().clear();
                outer.getAdapter().notifyDataSetChanged();
            } else if (outer.page > 1 && tempitems.isEmpty()) {
                Logger.e("没有更多的结果");
                outer.getBinding().stateList.setStateSuccess();
                outer.getBinding().stateList.setLoadMoreEnable(false);
                outer.getBinding().stateList.setLoadEnd(false);
            } else if (outer.page == 1&& !tempitems.isEmpty()) {
                Logger.e("首次加载数据");
                outer.getBinding().stateList.setStateSuccess();
                outer.getBinding().stateList.setLoadMoreEnable(true);
                outer.getAdapter().clear();
                outer.getAdapter().addAll(tempitems);
                outer.getAdapter().notifyDataSetChanged();
                outer.getBinding().stateList.setRefreshEnd(false);
            } else if (outer.page > 1&& !tempitems.isEmpty()) {
                Logger.e("搜索到新的数据");
                outer.getBinding().stateList.setStateSuccess();
                // The old size is the insert start: with 20 rows and 10 new items, rows 20 to 29
                // are announced as inserted.
                int size = outer.getAdapter().size();
                outer.getAdapter().addAll(tempitems);
                outer.getAdapter().notifyItemRangeInserted(size, tempitems.size());
                outer.getBinding().stateList.setLoadEnd(false);
            }
        } else {
            outer.getBinding().stateList.setStateEmpty();
        }
    }

    @Override
    public void onNetError() {
        if (!outer.viewDestroyed) {
            outer.getBinding().stateList.setStateNoNet();
        }
    }
}
