package cn.tellanor.client.mobile.home;


import io.reactivex.annotations.NonNull;import cn.tellanor.models.common.bean.home.MyCollectListBean;
import app.net.NetCallback;

class CollectListCallback extends NetCallback<MyCollectListBean> {
    final MyCollectFragment fragment;

    CollectListCallback(MyCollectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Page 1 replaces the list and later pages append to it. A failed or empty reply clears the
     * list only on page 1, and it always turns off load-more.
     */
    @Override
    public void onData(MyCollectListBean data) {
        if (data.getRet() == 0 && data.getGames() != null && !data.getGames().isEmpty()) {
            if (fragment.page == 1) {
                fragment.adapter.clear();
                fragment.adapter.addAll(data.getGames());
                fragment.adapter.notifyDataSetChanged();
                fragment.getBinding().recycler.setRefreshEnd(true);
            }
            else if (fragment.page > 1) {
                int start = fragment.adapter.getItemCount();
                fragment.adapter.addAll(data.getGames());
                // The former last row is rebound because its bottom offset shrinks from px_36 to
                // px_18. For example, with 10 rows and 10 more, row 9 is changed and rows 10–19
                // are inserted. Math.max keeps the index at 0 for an empty list.
                fragment.adapter.notifyItemChanged(Math.max(start - 1, 0));
                fragment.adapter.notifyItemRangeInserted(start, data.getGames().size());
                fragment.getBinding().recycler.setLoadEnd(true);
            }
            fragment.getBinding().recycler.setLoadMoreEnable(true);
            fragment.getBinding().recycler.setRefreshEnable(true);
            fragment.getBinding().recycler.setStateSuccess();
        } else {
            if (fragment.page == 1) {
                fragment.adapter.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.getBinding().recycler.setRefreshEnd(true);
                fragment.getBinding().recycler.setStateEmpty();
            }
            else {
                fragment.getBinding().recycler.setLoadEnd(true);
            }
            fragment.getBinding().recycler.setLoadMoreEnable(false);
        }
    }

    @Override
    public void onServerError() {
        super.onServerError();
        fragment.getBinding().recycler.setStateError();
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        fragment.getBinding().recycler.setStateTimeOut();
    }

    /**
     * This does not call super; it only shows the no-network state.
     */
    @Override
    public void onNetError() {
        fragment.getBinding().recycler.setStateNoNet();
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        super.onError(throwable);
        fragment.getBinding().recycler.setStateError();
    }
}
