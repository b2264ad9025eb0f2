/*
 * Handles one page of the category game-list request made by GameCategoryFragment.loadGameList,
 * writing the games into the fragment's subAdapter and setting the state of its subList view. The
 * page number given at construction decides whether the data replaces the list (page 1) or is
 * appended to it (later pages). Timeouts, errors and network failures do not touch the adapter;
 * each only switches subList to a matching state view.
 */
package cn.tellanor.client.mobile.home;


import io.reactivex.annotations.NonNull;import cn.tellanor.client.mobile.binding.FragmentGameCategoryBinding;
import cn.tellanor.models.common.bean.home.GameCateSubListBean;

import app.net.NetCallback;

class GameCateSubListCallback extends NetCallback<GameCateSubListBean> {
    /**
     * Page this response belongs to. Values below 1 leave the adapter untouched in the data
     * branch, but load-more, refresh and the success state are still set.
     */
    final int page;
    final GameCategoryFragment fragment;

    GameCateSubListCallback(GameCategoryFragment fragment, int i) {
        super();
        this.fragment = fragment;
        this.page = i;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        this.fragment.getBinding().subList.setStateTimeOut();
    }

    @Override
    public void onData(GameCateSubListBean data) {
        // A nonzero ret, a null list and an empty list all count as no data. On page 1 the list is
        // cleared and shown as empty; on later pages only the load-more spinner ends. In both
        // cases load-more is switched off, so the list stops asking for further pages.
        if (data.getRet() != 0 || data.getGames() == null || data.getGames().isEmpty()) {
            if (this.page == 1) {
                fragment.subAdapter.clear();
                fragment.subAdapter.notifyDataSetChanged();
                fragment.getBinding().subList.setRefreshEnd(true);
                fragment.getBinding().subList.setStateEmpty();
            } else {
                fragment.getBinding().subList.setLoadEnd(false);
            }
            fragment.getBinding().subList.setLoadMoreEnable(false);
            return;
        }
        // The first page replaces the list, later pages are appended
        if (this.page == 1) {
            fragment.subAdapter.clear();
            fragment.subAdapter.addAll(data.getGames());
            fragment.subAdapter.notifyDataSetChanged();
            fragment.getBinding().subList.setRefreshEnd(false);
        } else if (this.page > 1) {
            // Example: with 14 items shown and 14 arriving, position 13 (the former last item)
            // gets a change notice and positions 14 to 27 an insert notice. Math.max keeps the
            // change index at 0 when the list was empty.
            int oldCount = fragment.subAdapter.getItemCount();
            fragment.subAdapter.addAll(data.getGames());
            fragment.subAdapter.notifyItemChanged(Math.max(oldCount - 1, 0));
            fragment.subAdapter.notifyItemRangeInserted(oldCount, data.getGames().size());
            fragment.getBinding().subList.setLoadEnd(false);
        }
        fragment.getBinding().subList.setLoadMoreEnable(true);
        fragment.getBinding().subList.setRefreshEnable(true);
        fragment.getBinding().subList.setStateSuccess();
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        super.onError(throwable);
        this.fragment.getBinding().subList.setStateError();
    }

    @Override
    public void onNetError() {
        // Shows the no-network state without calling the superclass handler, unlike the other
        // failure callbacks here.
        this.fragment.getBinding().subList.setStateNoNet();
    }

    @Override
    public void onServerError() {
        super.onServerError();
        this.fragment.getBinding().subList.setStateError();
    }
}
