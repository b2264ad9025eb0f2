/*
 * Shows a two-column grid of games that have shared videos, plus a keyword search that swaps in a
 * second two-column grid of game search results. A separate empty layout covers searches that find
 * nothing. Each grid keeps its own 1-based page counter: videoPage for loadVideoCategories and
 * searchPage for searchGames. Load-more raises the counter before the request, a reload, refresh
 * or new search sets it back to 1, and a network error on a later page lowers it again. Both
 * response handlers branch on first or later page and on empty or non-empty result, then replace
 * or append adapter data and turn load-more off once a later page comes back empty. Tapping an
 * item in either grid opens VideoListActivity for its game id.
 */
package cn.tellanor.client.mobile.videocenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.VideoCategoryBinding;
import cn.tellanor.client.mobile.databinding.VideoCategoryItemBinding;
import cn.tellanor.models.common.bean.video.VideoCenterGameBean;
import cn.tellanor.models.common.bean.home.GameResultListItemBean;
import cn.tellanor.models.common.bean.home.GameSearchResultBean;
import app.net.ApiClient;
import app.net.NetCallback;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.util.ClickUtil;
import cn.tellanor.models.common.util.DurationFormatter;
import app.data.GridSpacingItemDecoration;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import app.data.HttpExecutor;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import cn.tellanor.models.common.widget.StateRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity itself supplies the item binding and the refresh and load-more callbacks for the
 * video grid; the search grid gets anonymous ones below.
 */
public class VideoCategoryActivity extends BaseActivity<VideoCategoryBinding> implements SimpleAdapterHelper
        .ISimpleNewProcessCall<VideoCategoryItemBinding, VideoCenterGameBean.VideoListBean>, StateRecyclerView
        .ICallListener {

    public static void start(Context mContext) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        mContext.startActivity(new Intent(mContext, VideoCategoryActivity.class));
        ((Activity) mContext).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_video_category;
    }

    /**
     * Adapter of the video grid, holding VideoCenterGameBean.VideoListBean items.
     */
    SimpleAdapterHelper.IAdapter videoAdapter;
    /**
     * Adapter of the search grid, holding GameResultListItemBean items.
     */
    SimpleAdapterHelper.IAdapter gameAdapter;
    /**
     * Page of the current search, sent as "page"; the rollback in onNetError only lowers it while
     * it is above 1, so it never drops below 1.
     */
    int searchPage = 1;
    /**
     * Page of the video grid, kept the same way as searchPage.
     */
    int videoPage = 1;

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        setBarTitle(getString(R.string.video_game_category_title));
        // Two columns here, and the same count is passed to the spacing decoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        getBind().videoRecycler.setLayoutManager(gridLayoutManager);
        videoAdapter = getBind().videoRecycler.initSimpleAdapter(this);
        getBind().videoRecycler.setLoadMoreEnable(true);
        // Refresh is switched off here; onRefresh still runs when onStateReload calls it.
        getBind().videoRecycler.setRefreshEnable(false);
        getBind().videoRecycler.setListener(this);
        // This one decoration, with two columns and px_36 spacing, is added to both grids.
        GridSpacingItemDecoration spaceItemDecoration = new GridSpacingItemDecoration(2, (int) getResources().getDimension
                (R.dimen.px_36), true);
        getBind().videoRecycler.addItemDecoration(spaceItemDecoration);

        getBind().videoRecycler.setStateLoadding();

        /*游戏搜索列表*/
        GridLayoutManager searchLayoutManager = new GridLayoutManager(this, 2);
        getBind().searchRecycler.setLayoutManager(searchLayoutManager);
        // Search results bind game_name, while the video grid binds short_game_name; both grids
        // use the same item layout.
        gameAdapter = getBind().searchRecycler.initSimpleAdapter(new SimpleAdapterHelper.ISimpleNewProcessCall<VideoCategoryItemBinding, GameResultListItemBean>() {
            @Override
            public int getItemLayoutId() {
                return R.layout.item_video_category;
            }

            @Override
            public void onBindData(final VideoCategoryItemBinding binding, GameResultListItemBean tData, final int index) {
                binding.setGameName(tData.getGame_name());
                binding.setTitlePic(tData.getTitle_pic());
                // Binds at once so the recycled row shows the new game before it is drawn.
                binding.executePendingBindings();
            }

            @Override
            public void onBindProcess(VideoCategoryItemBinding binding, RecyclerView.ViewHolder holder, final List<GameResultListItemBean> items) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickUtil.check(v);
                        // getAdapterPosition returns NO_POSITION (-1) while the holder has no
                        // current position, for example during a pending layout update; returning
                        // early avoids items.get(-1).
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        GameResultListItemBean videoListBean = items.get(position);
                        // The search item's game id is passed as it is, while the video grid
                        // parses its id from a string.
                        VideoListActivity.start(VideoCategoryActivity.this, videoListBean.getGame_id());
                    }
                });
            }
        });
        getBind().searchRecycler.setLoadMoreEnable(true);
        getBind().searchRecycler.setRefreshEnable(false);
        getBind().searchRecycler.setListener(new StateRecyclerView.ICallListener() {
            // Does nothing, since refresh is switched off for this grid.
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The keyword is read from the input again for each page, so it is whatever the
                // box holds at that moment.
                searchPage++;
                searchGames(getBind().searchInput.getText().toString());
            }

            @Override
            public void onStateReload(View v) {
                // A retry from the grid's state view starts the current keyword over at page 1.
                searchPage = 1;
                searchGames(getBind().searchInput.getText().toString());
            }
        });
        getBind().searchRecycler.addItemDecoration(spaceItemDecoration);

        getBind().searchRecycler.setStateLoadding();

        loadVideoCategories();

        // Clearing the box switches back to the video grid. Any other edit only resets searchPage
        // to 1 and sends no request, because a search waits for the button or Enter.
        getBind().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    showVideoList();
                } else {
                    searchPage = 1;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getBind().searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden even for an empty keyword, which does nothing else.
                DurationFormatter.hideKeyboard(getBind().searchInput);
                String keyword = getBind().searchInput.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    ClickUtil.check(v);
                    searchPage = 1;
                    searchGames(keyword);
                }
            }
        });

        getBind().searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Enter press starts one search rather than
                // two; returning false leaves the event unconsumed for other handlers.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    DurationFormatter.hideKeyboard(getBind().searchInput);
                    getBind().searchButton.performClick();
                }
                return false;
            }
        });
    }

    public void searchGames(String keyword) {
        // Adds the search fields to ParamUtil's common parameters. The keyword is left out when
        // empty, and each page asks for 10 rows.
        HashMap<String, String> params = ParamUtil.getParams(this);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("m", "GameSearch");
        params.put("a", "asher_game_search");
        params.put("page", String.valueOf(searchPage));
        params.put("row", "10");

        HttpExecutor.request(ApiClient.getInstance().getService().searchGames(params), this, new NetCallback() {
            @Override
            public void onData(Object data) {
                onSearchResult((GameSearchResultBean) data);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
            }

            public void onSearchResult(GameSearchResultBean tData) {
                // A non-zero ret changes nothing. Otherwise there are four cases. An empty page 1
                // shows the empty layout and clears the results. An empty page such as 3 keeps the
                // shown results and turns load-more off. Page 1 with items replaces the results,
                // and page 2 or later with items appends them.
                if (tData.getRet() == 0) {
                    if (searchPage == 1 && tData.getGames().isEmpty()) {
                        LogUtil.show("没有搜索到结果");
                        showSearchEmpty();
                        gameAdapter.clearData();
                        gameAdapter.notifyDataChanged();
                    } else if (searchPage > 1 && tData.getGames().isEmpty()) {
                        LogUtil.show("没有更多的结果");
                        showSearchResult();
                        getBind().searchRecycler.setLoadMoreEnable(false);
                        getBind().searchRecycler.setLoadEnd(false);
                        getBind().searchRecycler.setStateSuccess();
                    } else if (searchPage == 1 && !tData.getGames().isEmpty()) {
                        showSearchResult();
                        // Turned back on because an earlier search that ran out of pages switched
                        // it off.
                        getBind().searchRecycler.setLoadMoreEnable(true);
                        gameAdapter.clearData();
                        gameAdapter.addAllData(tData.getGames());
                        gameAdapter.notifyDataChanged();
                        getBind().searchRecycler.setStateSuccess();
                        getBind().searchRecycler.setLoadEnd(false);
                    } else if (searchPage > 1 && !tData.getGames().isEmpty()) {
                        LogUtil.show("搜索到新的数据");
                        showSearchResult();
                        gameAdapter.addAllData(tData.getGames());
                        gameAdapter.notifyDataChanged();
                        getBind().searchRecycler.setLoadEnd(false);
                        getBind().searchRecycler.setStateSuccess();
                    }
                }
            }

            // On network error a failed later page is rolled back and its loading footer ended.
            @Override
            public void onNetError() {
                // A failure on page 1 leaves the counter and the grid's state as they are.
                if (searchPage > 1) {
                    searchPage--;
                    getBind().searchRecycler.setLoadEnd(false);
                }
            }
        });
    }

    /**
     * Each of these three helpers leaves exactly one of the search grid, the video grid and the
     * empty layout visible.
     */
    private void showSearchResult() {
        getBind().searchRecycler.setVisibility(View.VISIBLE);
        getBind().videoRecycler.setVisibility(View.GONE);
        getBind().emptyLayout.getRoot().setVisibility(View.GONE);
    }

    private void showSearchEmpty() {
        getBind().videoRecycler.setVisibility(View.GONE);
        getBind().searchRecycler.setVisibility(View.GONE);
        getBind().emptyLayout.getRoot().setVisibility(View.VISIBLE);
    }

    public void showVideoList() {
        getBind().videoRecycler.setVisibility(View.VISIBLE);
        getBind().searchRecycler.setVisibility(View.GONE);
        getBind().emptyLayout.getRoot().setVisibility(View.GONE);
    }

    public void loadVideoCategories() {
        // Requests games with the "bygame" type at the current videoPage, 10 rows per page.
        Map<String, String> params = ParamUtil.getParams(this);
        params.put("m", "video");
        params.put("a", "share_video_center");
        params.put("page", videoPage + "");
        params.put("rows", "10");
        params.put("type", "bygame");


        HttpExecutor.request(ApiClient.getInstance().getService().getVideoCenterGames(params), this, new NetCallback
                () {
            @Override
            public void onData(Object data) {
                onVideoCategories((VideoCenterGameBean) data);
            }

            public void onVideoCategories(VideoCenterGameBean tData) {
                // These are the same four cases as the search handler. Here, though, an empty
                // first page uses the grid's own empty state instead of the separate layout, and
                // page 1 also ends a refresh.
                if (tData.getRet() == 0) {
                    if (videoPage == 1 && isVideoListEmpty(tData)) {
                        LogUtil.show("没有搜索到结果");
                        getBind().videoRecycler.setStateEmpty();
                        videoAdapter.clearData();
                        videoAdapter.notifyDataChanged();
                        getBind().videoRecycler.setRefreshEnd(false);
                    } else if (videoPage > 1 && isVideoListEmpty(tData)) {
                        LogUtil.show("没有更多的结果");
                        getBind().videoRecycler.setStateSuccess();
                        // Load-more stays off until a first-page result with videos turns it back
                        // on.
                        getBind().videoRecycler.setLoadMoreEnable(false);
                        getBind().videoRecycler.setLoadEnd(false);
                    } else if (videoPage == 1 && !isVideoListEmpty(tData)) {
                        LogUtil.show("请求到第一页数据 " + getVideoList(tData).size());
                        getBind().videoRecycler.setLoadMoreEnable(true);
                        getBind().videoRecycler.setStateSuccess();
                        videoAdapter.clearData();
                        videoAdapter.addAllData(getVideoList(tData));
                        LogUtil.show("Size = " + videoAdapter.getListSize());
                        videoAdapter.notifyDataChanged();
                        getBind().videoRecycler.setLoadEnd(false);
                        getBind().videoRecycler.setRefreshEnd(false);
                    } else if (videoPage > 1 && !isVideoListEmpty(tData)) {
                        LogUtil.show("搜索到新的数据");
                        getBind().videoRecycler.setStateSuccess();
                        videoAdapter.addAllData(getVideoList(tData));
                        videoAdapter.notifyDataChanged();
                        getBind().videoRecycler.setLoadEnd(false);
                    }
                } else {
                    // A non-zero ret ends the refresh or load-more; the empty state shows only with no videos.
                    if (videoAdapter.getListSize() == 0) {
                        getBind().videoRecycler.setStateEmpty();
                    }
                    getBind().videoRecycler.setRefreshEnd(false);
                    getBind().videoRecycler.setLoadEnd(false);
                }
            }

            @Override
            public void onNetError() {
                // A failed later page is rolled back so the next load-more asks for it again.
                // super is not called, and a failure on page 1 changes no state here.
                if (videoPage > 1) {
                    videoPage--;
                    getBind().videoRecycler.setLoadEnd(false);
                }
            }
        });
    }

    private List getVideoList(VideoCenterGameBean tData) {
        return tData.getVideo_list();
    }

    /**
     * Treating null like an empty list keeps the branches above from calling size() on null.
     */
    private boolean isVideoListEmpty(VideoCenterGameBean tData) {
        return tData.getVideo_list() == null || tData.getVideo_list().isEmpty();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_video_category;
    }

    @Override
    public void onBindData(final VideoCategoryItemBinding binding, VideoCenterGameBean.VideoListBean tData, final int
            index) {
        binding.setGameName(tData.getShort_game_name());
        binding.setTitlePic(tData.getTitle_pic());
        binding.executePendingBindings();
    }

    @Override
    public void onBindProcess(VideoCategoryItemBinding binding, RecyclerView.ViewHolder holder, final List<VideoCenterGameBean.VideoListBean> items) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.check(v);
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                VideoCenterGameBean.VideoListBean videoListBean = items.get(position);
                // The game id arrives as a string and is parsed to int; Integer.parseInt throws
                // NumberFormatException for a value that is not a number.
                VideoListActivity.start(VideoCategoryActivity.this, Integer.parseInt(videoListBean.getGame_id()));
            }
        });
    }

    @Override
    public void onRefresh() {
        // Starting from page 1 sends the response through the first-page branch, which replaces
        // the list and re-enables load-more.
        videoPage = 1;
        loadVideoCategories();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, and onNetError lowers it again if the request
        // fails.
        videoPage++;
        loadVideoCategories();
    }

    @Override
    public void onStateReload(View v) {
        // A retry from the grid's state view behaves exactly like a refresh.
        onRefresh();
    }
}
