/*
 * Applies one page of collected games from the server to MyCollectFragment's adapter and
 * StateRecyclerView. The fragment's page field decides whether the list is replaced (page 1) or
 * appended to (page above 1). Only a reply with ret 0 and a non-empty game list counts as data;
 * anything else ends paging and, on page 1, clears the list and shows the empty state. Server,
 * time-out, network and thrown errors each switch the view to its own state.
 */
package cn.tellanor.client.mobile.home;


import io.reactivex.annotations.NonNull;import cn.tellanor.models.common.bean.home.MyCollectListBean;
import app.net.NetCallback;

class CollectListCallback extends NetCallback<MyCollectListBean> {
    final MyCollectFragment fragment;

    CollectListCallback(MyCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onData(MyCollectListBean data) {
        if (data.getRet() == 0 && data.getGames() != null && !data.getGames().isEmpty()) {
            if (fragment.page == 1) {
                fragment.adapter.clear();
                fragment.adapter.addAll(data.getGames());
                fragment.adapter.notifyDataSetChanged();
                fragment.getBinding().stateRecyclerView.setRefreshEnd(true);
            }
            else if (fragment.page > 1) {
                // start is the row count before appending: with 10 rows and 10 new games, row 9 is
                // redrawn and rows 10 to 19 are inserted.
                int start = fragment.adapter.getItemCount();
                fragment.adapter.addAll(data.getGames());
                fragment.adapter.notifyItemChanged(Math.max(start - 1, 0));
                fragment.adapter.notifyItemRangeInserted(start, data.getGames().size());
                fragment.getBinding().stateRecyclerView.setLoadEnd(true);
            }
            // Refresh and load-more are turned back on after any successful page, which undoes an
            // earlier empty reply.
            fragment.getBinding().stateRecyclerView.setLoadMoreEnable(true);
            fragment.getBinding().stateRecyclerView.setRefreshEnable(true);
            fragment.getBinding().stateRecyclerView.setStateSuccess();
        } else {
            if (fragment.page == 1) {
                fragment.adapter.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.getBinding().stateRecyclerView.setRefreshEnd(true);
                fragment.getBinding().stateRecyclerView.setStateEmpty();
            }
            else {
                // A later page with no data keeps the rows already shown and only ends the
                // load-more indicator.
                fragment.getBinding().stateRecyclerView.setLoadEnd(true);
            }
            // Load-more stays off until a later successful reply turns it on again, so no further
            // pages are requested by scrolling.
            fragment.getBinding().stateRecyclerView.setLoadMoreEnable(false);
        }
    }

    @Override
    public void onServerError() {
        super.onServerError();
        fragment.getBinding().stateRecyclerView.setStateError();
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        fragment.getBinding().stateRecyclerView.setStateTimeOut();
    }

    @Override
    public void onNetError() {
        fragment.getBinding().stateRecyclerView.setStateNoNet();
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        super.onError(throwable);
        fragment.getBinding().stateRecyclerView.setStateError();
    }
}
