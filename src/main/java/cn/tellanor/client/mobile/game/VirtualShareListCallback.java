/*
 * Fills the virtual config share list from one page of server results. Page 1 is a fresh load that
 * clears the adapter; later pages append to it. Four branches are chosen by whether the page is
 * the first and whether handle_list is empty. On page 1 the user's own shares (my_handle_list)
 * come first under their own title. A nonzero ret only shows the empty state.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.game.VirtualShareListBean;

import app.net.NetCallback;
import app.data.Logger;

import java.util.List;

class VirtualShareListCallback extends NetCallback<VirtualShareListBean> {
    final VirtualConfigPanel panel;
    final int pageIndex;

    VirtualShareListCallback(VirtualConfigPanel panel, int pageIndex) {
        this.panel = panel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onData(VirtualShareListBean t) {
        if (t.getRet() == 0) {
            // The game is set before any items are built here, and again before each addItems call
            // below.
            panel.adapter.setGame(panel.game);
            // First page with no other shares: only the user's own shares are listed, under one
            // title.
            if (pageIndex == 1 && t.getData().getHandle_list().isEmpty()) {
                Logger.e("没有搜索到结果");
                panel.adapter.clearData();
                List<VirtualShareListBean.DataBean.HandleListBean> list = t.getData().getMy_handle_list();
                if (!list.isEmpty()) {
                    panel.adapter.addTitle(panel.context.getString(R.string.game_virtual_my_share_list_ttitle));
                    panel.adapter.setGame(panel.game);
                    // The limit is 10 minus the number of configs the game has, never below 0. For
                    // example, 7 configs gives 3, and 12 configs gives 0.
                    panel.adapter.addItems(VirtualConfigPanel.ShareItemBuilder.build(list, Math.max(0, 10 - panel.game.getmVirtualConfigList().size())));
                }
                panel.adapter.notifyDataChanged();
                // The empty view is shown only when the user has no own shares either.
                if (panel.adapter.items.isEmpty()) {
                    panel.adapter.showEmpty();
                } else {
                    panel.adapter.getRefreshLayout().setStateSuccess();
                }
                panel.adapter.getRefreshLayout().setRefreshEnd(false);

            } else if (pageIndex > 1 && t.getData().getHandle_list().isEmpty()) {
                Logger.e("没有更多的结果");
                if (panel.adapter.items.isEmpty()) {
                    panel.adapter.showEmpty();
                } else {
                    panel.adapter.getRefreshLayout().setStateSuccess();
                }
                // An empty later page turns off load-more, so no further pages are requested for
                // this list.
                panel.adapter.getRefreshLayout().setLoadMoreEnable(false);
                panel.adapter.getRefreshLayout().setLoadEnd(false);
            } else if (pageIndex == 1 && !t.getData().getHandle_list().isEmpty()) {

                // A first page with results turns load-more back on, undoing any earlier empty
                // later page.
                panel.adapter.getRefreshLayout().setLoadMoreEnable(true);
                panel.adapter.clearData();

                List<VirtualShareListBean.DataBean.HandleListBean> list = t.getData().getMy_handle_list();

                if (!list.isEmpty()) {
                    panel.adapter.addTitle(panel.context.getString(R.string.game_virtual_my_share_list_ttitle));

                    panel.adapter.setGame(panel.game);
                    // Here both lists use the server's remain_num, whereas the empty first-page
                    // branch computes its limit locally.
                    panel.adapter.addItems(VirtualConfigPanel.ShareItemBuilder.build(list, t.getData().getRemain_num()));
                    // The second title is added only when the user has own shares, so without them
                    // the other shares appear with no heading.
                    panel.adapter.addTitle(panel.context.getString(R.string.game_virtual_other_share_list_ttitle));
                }

                panel.adapter.setGame(panel.game);
                panel.adapter.addItems(VirtualConfigPanel.ShareItemBuilder.build(t.getData().getHandle_list(), t.getData().getRemain_num()));
                if (panel.adapter.items.isEmpty()) {
                    panel.adapter.showEmpty();
                } else {
                    panel.adapter.getRefreshLayout().setStateSuccess();
                }
                panel.adapter.notifyDataChanged();
                panel.adapter.getRefreshLayout().setLoadEnd(false);
                panel.adapter.getRefreshLayout().setRefreshEnd(false);
            } else if (pageIndex > 1 && !t.getData().getHandle_list().isEmpty()) {
                Logger.e("搜索到新的数据");
                panel.adapter.setGame(panel.game);
                panel.adapter.addItems(VirtualConfigPanel.ShareItemBuilder.build(t.getData().getHandle_list(), t.getData().getRemain_num()));
                if (panel.adapter.items.isEmpty()) {
                    panel.adapter.showEmpty();
                } else {
                    panel.adapter.getRefreshLayout().setStateSuccess();
                }
                panel.adapter.notifyDataChanged();
                panel.adapter.getRefreshLayout().setLoadEnd(false);
            }
        } else {
            // Any nonzero ret replaces the list with the empty state, whatever page was requested.
            panel.adapter.showEmpty();
        }
    }
}
