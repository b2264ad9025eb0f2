/*
 * Shows the games one coupon can be used with, as a paged list under a header row holding the
 * coupon, plus a search box that switches to a separate keyword-filtered list. ListController
 * keeps one PageState per mode (rows, page, scroll position), so switching between list and search
 * brings back the other mode's rows and scroll without a new request. Requests go through
 * loadGameList. Its callback passes the response to the controller's show methods, or only into
 * the cached state if the mode changed while the request was pending. Tapping a game either asks
 * for confirmation and exchanges the coupon, or opens the game directly, depending on the coupon's
 * sub type.
 */
package cn.tellanor.client.mobile.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.CouponPackageDetailBinding;
import cn.tellanor.client.mobile.databinding.ItemGameBinding;
import cn.tellanor.client.mobile.databinding.LayoutItemCouponDetailHeadBinding;
import cn.tellanor.models.common.bean.my.MyCouponPackageBean;
import cn.tellanor.models.common.bean.my.MyCouponPackageDetailBean;
import cn.tellanor.models.common.AppConfig;
import cn.tellanor.models.common.base.BaseActivity;
import app.net.ApiClient;
import cn.tellanor.models.common.base.BaseBean;
import app.net.NetCallback;
import app.data.HttpExecutor;
import cn.tellanor.models.common.util.DurationFormatter;
import cn.tellanor.models.common.util.ClickUtil;
import app.data.DialogBuilder;
import cn.tellanor.models.common.util.ParamUtil;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import cn.tellanor.models.common.widget.StateRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the adapter's callback for view types and binding, and as the list view's
 * listener for refresh, load-more and retry taps.
 */
public class MyCouponPackageDetailActivity extends BaseActivity<CouponPackageDetailBinding> implements SimpleAdapterHelper.IMultiplicityCall, StateRecyclerView.ICallListener {

    /**
     * Coupon passed in by start under the "data" extra; it is put first in the adapter whenever
     * the rows are rebuilt, and it supplies coupon_id and user_coupon_id for requests.
     */
    MyCouponPackageBean.ResultBean.ItemBean couponItem;

    /**
     * Multi-type adapter created in onViewCreate from the list view; its rows are the coupon
     * header, game results or the "empty" marker string.
     */
    SimpleAdapterHelper.IAdapter adapter;
    /**
     * Holds the confirmation dialog opened from a game row so that the dialog's own button
     * listeners can dismiss it.
     */
    TellanorDialog dialog;

    /**
     * Starts the screen only from an Activity context, because the slide transition is applied to
     * that Activity; other contexts do nothing.
     */
    public static void start(Context context, MyCouponPackageBean.ResultBean.ItemBean item) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, MyCouponPackageDetailActivity.class);
            intent.putExtra("data", item);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_coupon_package_detail;
    }

    /**
     * NONE holds only before the first setMode call, and while it holds, currentState resolves to
     * the search state.
     */
    public enum Mode {
        LIST, SEARCH, NONE
    }

    /**
     * Owns the per-mode caches and turns request results into adapter contents; every full rebuild
     * puts the coupon header first.
     */
    public class ListController {

        Mode mode = Mode.NONE;
        PageState listState = new PageState<>();
        PageState searchState = new PageState<>();

        /**
         * Any mode other than LIST, including NONE, maps to the search state.
         */
        public PageState currentState() {
            return mode == Mode.LIST ? listState : searchState;
        }

        /**
         * Advances the current mode's page before requesting, e.g. page 1 becomes 2 and the
         * request sends page=2 with row=10.
         */
        public void loadNextPage() {
            currentState().setPage(currentState().getPage() + 1);
            requestPage();
        }

        /**
         * Restarts the current mode at page 1, whose response replaces the rows rather than
         * appending to them.
         */
        public void reload() {
            currentState().setPage(1);
            requestPage();
        }

        /**
         * In NONE mode neither branch runs, so nothing is requested.
         */
        public void requestPage() {
            if (mode == Mode.LIST) {
                loadGameList(null);
            }
            if (mode == Mode.SEARCH) {
                searchGames();
            }
        }


        /**
         * Used when the first page is empty: clears the mode's cache, shows the header plus the
         * "empty" marker (view type 2), and turns load-more off.
         */
        public void showEmptyState() {
            currentState().getItems().clear();
            adapter.clearData();
            adapter.addData(couponItem);
            adapter.addData("empty");
            adapter.notifyDataChanged();
            getBind().recyclerView.setStateSuccess();
            getBind().recyclerView.setLoadMoreEnable(false);
            getBind().recyclerView.setLoadEnd(false);
        }


        /**
         * Used when a later page comes back empty: existing rows stay and only further load-more
         * calls are stopped.
         */
        public void showLoadEnd() {
            getBind().recyclerView.setStateSuccess();
            getBind().recyclerView.setLoadMoreEnable(false);
            getBind().recyclerView.setLoadEnd(false);
        }


        /**
         * First page: rebuilds the adapter as header plus results and replaces the mode's cache
         * with the same rows, so a later mode switch can restore them.
         */
        public <T> void showResults(List<T> results) {
            getBind().recyclerView.setStateSuccess();
            getBind().recyclerView.setLoadEnd(false);
            getBind().recyclerView.setLoadMoreEnable(true);
            adapter.clearData();
            adapter.addData(couponItem);
            //加载数据
            adapter.addAllData(results);
            currentState().getItems().clear();
            currentState().getItems().addAll(results);
            adapter.notifyDataChanged();
        }

        /**
         * Later page: adds the results after the existing rows in both the adapter and the cache,
         * keeping the two in step.
         */
        public <T> void appendResults(List<T> results) {
            getBind().recyclerView.setStateSuccess();
            getBind().recyclerView.setLoadEnd(false);
            //追加结果到adapter
            adapter.addAllData(results);
            currentState().getItems().addAll(results);
            adapter.notifyDataChanged();
        }

        /**
         * Only a real change rebuilds the rows, from the new mode's cache or with the empty marker
         * if that cache is empty, and then scrolls back to that mode's saved position. Calling it
         * with the current mode does nothing, so callers that need fresh data follow it with
         * reload.
         */
        public void setMode(Mode newMode) {
            LogUtil.debug("last " + mode + "  current " + newMode);

            if (mode != newMode) {
                mode = newMode;
                adapter.clearData();
                adapter.addData(couponItem);

                LogUtil.debug(currentState().getItems().size());
                if (currentState().getItems().isEmpty()) {
                    adapter.addData("empty");
                } else {
                    adapter.addAllData(currentState().getItems());
                }
                adapter.notifyDataChanged();
                restoreScrollPosition(currentState().position ,currentState().offset);
            }
        }
    }

    ListController controller = new ListController();

    /**
     * Per-mode cache holding the rows loaded so far, the last requested page, and the first
     * visible row's adapter position with its top offset in pixels.
     */
    public class PageState<T> {
        List<T> items = new ArrayList<T>();
        int page;
        private int offset;
        private int position;

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getOffset() {
            return offset;
        }

        private void setItems(List<T> items) {
            this.items = items;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public List<T> getItems() {
            return items;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPage() {
            return page;
        }
    }

    /**
     * Last saved scroll values; setMode restores the per-mode copies kept in PageState, not these.
     */
    private int scrollOffset;
    private int scrollPosition;


    /**
     * Reads the first attached child's top and adapter position and stores them in the current
     * mode's state; e.g. row 7 scrolled 40 px above the top gives position 7 and offset -40. Any
     * exception, such as a layout manager of another type, is printed and ignored.
     */
    private void saveScrollPosition(){
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getBind().recyclerView.getLayoutManager();
            View v = layoutManager.getChildAt(0);
            if (v != null) {
                scrollOffset = v.getTop();
                scrollPosition = layoutManager.getPosition(v);
                controller.currentState().setOffset(scrollOffset);
                controller.currentState().setPosition(scrollPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips when there is no layout manager or the position is negative; otherwise scrolls so the
     * row at position sits offset pixels from the top.
     */
    private void restoreScrollPosition(int position, int offset) {
        if(getBind().recyclerView.getLayoutManager() == null){
            return;
        }
        if(position < 0){
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager)getBind().recyclerView.getRecyclerView().getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, offset);
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        // A missing extra leaves couponItem null.
        couponItem = getIntent().getSerializableExtra("data") == null ? null : (MyCouponPackageBean.ResultBean.ItemBean) getIntent().getSerializableExtra("data");
        adapter = getBind().recyclerView.initMultiAdapter(this);
        setBarTitle(getString(R.string.my_coupon_package_detail_title));
        // The loading state stays until the first list response arrives.
        getBind().recyclerView.setStateLoadding();
        // Saves the scroll position on every scroll state change, so that switching modes can
        // return to it.
        getBind().recyclerView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null){
                    saveScrollPosition();
                }
            }
        });
        getBind().recyclerView.setListener(this);
        // Pull-to-refresh is off; onRefresh is reached only through the state view's retry.
        getBind().recyclerView.setRefreshEnable(false);
        getBind().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text leaves search: list mode and its cached rows come back, the
                // title text that clears the box is hidden, and the search icon is disabled.
                if (TextUtils.isEmpty(s)) {
                    getBind().iconView.setEnabled(false);
                    getBind().titleText.setVisibility(View.GONE);
                    controller.setMode(Mode.LIST);
                    getBind().recyclerView.setStateSuccess();
                } else {
                    getBind().titleText.setVisibility(View.VISIBLE);
                    getBind().iconView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getBind().titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.handleClick(v);
                DurationFormatter.hideKeyboard(getBind().editText);
                // Emptying the box fires the text watcher, which switches back to list mode.
                getBind().editText.setText("");
            }
        });

        getBind().iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtil.handleClick(v);
                DurationFormatter.hideKeyboard(getBind().editText);
                // Search starts from page 1 with the current text, while the list cache is kept
                // for when the text is cleared.
                getBind().recyclerView.setStateLoadding();
                controller.setMode(Mode.SEARCH);
                controller.reload();
            }
        });

        // The first setMode moves from NONE to LIST and shows the header with the empty marker
        // until reload's first page arrives.
        controller.setMode(Mode.LIST);
        controller.reload();
        getBind().editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    DurationFormatter.hideKeyboard(getBind().editText);
                    getBind().recyclerView.setStateLoadding();
                    controller.setMode(Mode.SEARCH);
                    controller.reload();
                }
                // Returning false lets the edit text still handle the key itself.
                return false;
            }
        });
    }

    /**
     * An empty box sends no keyword, because loadGameList adds the keyword only for non-empty
     * text.
     */
    public void searchGames() {
        LogUtil.debug("开始请求搜索  ");
        loadGameList(getBind().editText.getText().toString());
    }

    public void loadGameList(String search) {
        // Page and mode are captured now, because the user can switch modes before the response
        // comes back.
        final int page = controller.currentState().getPage();
        final Mode requestMode = controller.mode;
        Map<String, String> params = ParamUtil.getBaseParams(this);
        params.put("m", "Coupon");
        params.put("a", "get_gamelist_by_coupon");
        params.put("page", page + "");
        params.put("row", "10");
        if (!TextUtils.isEmpty(search)) {
            params.put("keyword", search);
        }
        // couponItem must be set by this point; its id selects which coupon's games are listed.
        params.put("coupon_id", couponItem.getId());

        HttpExecutor.request(ApiClient.getInstance().getService().getGameListByCoupon(params), this, new NetCallback() {
            @Override
            public void onData(Object data) {
                handleResult((MyCouponPackageDetailBean) data);
            }

            public void handleResult(MyCouponPackageDetailBean response) {
                // A stale response is stored only in its own mode's cache, so it shows up on the
                // next switch; page 1 replaces that cache and later pages append to it.
                if (controller.mode != requestMode) {
                    // The mode changed while this request was pending: only its own cache is updated.
                    if (response.getRet() == 0) {
                        PageState state = requestMode == Mode.LIST ? controller.listState : controller.searchState;
                        if (page == 1) {
                            state.getItems().clear();
                        }
                        state.getItems().addAll(response.getResult());
                    }
                    return;
                }
                // On ret 0 the case depends on page and emptiness: an empty page 1 shows the empty
                // marker, an empty later page ends load-more, page 1 with rows replaces, and a
                // later page with rows appends.
                if (response.getRet() == 0) {
                    if (page == 1 && response.getResult().isEmpty()) {
                        LogUtil.debug("没有搜索到结果");
                        controller.showEmptyState();
                    } else if (page > 1 && response.getResult().isEmpty()) {
                        controller.showLoadEnd();
                    } else if (page == 1 && !response.getResult().isEmpty()) {
                        LogUtil.debug("新的第一页请求导数据");
                        controller.showResults(response.getResult());
                    } else if (page > 1 && !response.getResult().isEmpty()) {
                        LogUtil.debug("搜索到新的数据");
                        controller.appendResults(response.getResult());
                    }
                } else if (response.getRet() == 101600001 && page == 1) {
                    controller.showEmptyState();
                } else {
                    getBind().recyclerView.setStateSuccess();
                    getBind().recyclerView.setLoadEnd(false);
                }
            }

            @Override
            public void onNetError() {
                // The no-network state's retry comes back through onStateReload.
                getBind().recyclerView.setStateNoNet();
            }

            @Override
            public void onServerError() {
                super.onServerError();
                getBind().recyclerView.setStateError();
            }
        });
    }

    /**
     * Two-button dialog shown after a successful exchange: cancel only dismisses it, and the other
     * button first runs ex, if given, and then dismisses.
     */
    public void showExchangeSuccess(Runnable ex) {
        TellanorDialog tellanorDialog = new TellanorDialog(this);
        tellanorDialog.buildTwoBnByInfo(TellanorDialog.ViewConfig.create(getString(R.string.game_coupon_success_msg), null, -1, -1, false),
                TellanorDialog.ViewConfig.create(getResources().getString(R.string.cancel), new TellanorDialog.DialogListener() {
                    @Override
                    protected void onClick(View view, Dialog dialog) {
                        dialog.dismiss();
                    }
                }, -1, -1, false), TellanorDialog.ViewConfig.create(getString(R.string.task_center_go), new TellanorDialog.DialogListener() {
                    @Override
                    protected void onClick(View view, Dialog dialog) {
                        if (ex != null) {
                            ex.run();
                        }
                        dialog.dismiss();
                    }

                }, -1, -1, true)
        );
        tellanorDialog.show();
    }


    /**
     * Exchanges the user's coupon for one game. On ret 0 it shows the server message and then the
     * success dialog, whose confirm button runs onExchange; otherwise it shows the server message
     * as an error.
     */
    public void exchangeCoupon(String gameId, Runnable onExchange) {
        Map<String, String> request = ParamUtil.getBaseParams(this);
        request.put("m", "Coupon");
        request.put("a", "exchange_coupon");
        request.put("user_coupon_id", couponItem.getUser_coupon_id());
        request.put("game_id", gameId);

        HttpExecutor.request(ApiClient.getInstance().getService().exchangeCoupon(request), this, new NetCallback(this) {
            @Override
            public void onData(Object data) {
                handleResult((BaseBean) data);
            }

            public void handleResult(BaseBean baseBean) {
                if (baseBean.getRet() == 0) {
                    MyCouponPackageDetailActivity.this.showMessage(baseBean.getMsg());
                    showExchangeSuccess(onExchange);
                } else {
                    showResponseError(baseBean.getMsg());
                }
            }

            @Override
            public void onNetError() {

            }
        });
    }


    /**
     * Game results map to view type 1, the "empty" marker or an empty string to 2, and anything
     * else, including the coupon header, to 0.
     */
    @Override
    public int getItemViewType(int position, Object model) {
        if (model instanceof MyCouponPackageDetailBean.ResultBean) {
            return 1;
        } else if (model instanceof String) {
            return (model.equals("empty") || ((String) model).isEmpty()) ? 2 : 0;
        }
        return 0;
    }

    /**
     * Type 0 is the coupon header layout, 2 the empty-search layout, and any other type the game
     * item layout.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return viewType == 0 ? R.layout.layout_item_coupon_detail_head : (viewType == 2 ? R.layout.layout_game_search_empty : R.layout.item_game_list);
    }

    @Override
    public void onBindItemData(View contentView, int position, int viewType, Object data) {
        // For game rows the badge prefers svip: svip 1 with vip 3 gives type 2, vip alone gives 1,
        // and neither gives 0.
        if (viewType == 1) {
            final MyCouponPackageDetailBean.ResultBean result = (MyCouponPackageDetailBean.ResultBean) data;
            ItemGameBinding bind = DataBindingUtil.bind(contentView);
            bind.setTagStyle(0);
            bind.setTagText("");
            bind.setGameName(result.getShort_game_name());
            bind.setShortDesc(result.getShort_desc());
            bind.setTitlePic(result.getTitle_pic());
            if (result.getSvip_level() > 0) {
                bind.setVipType(2);
            } else if (result.getVip_level() > 0) {
                bind.setVipType(1);
            } else {
                bind.setVipType(0);
            }
            bind.executePendingBindings();
            bind.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sub type 2 asks for confirmation showing the game's buy info before
                    // exchanging; the success dialog's confirm button then opens the game, sends
                    // the request and closes this screen.
                    if (couponItem.getSub_type() == 2) {
                        dialog = DialogBuilder.showTwoButtonDialog(MyCouponPackageDetailActivity.this,
                                result.getBuy_info(), getResources().getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                },
                                getResources().getString(R.string.sure), new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        exchangeCoupon(result.getGame_id(), new Runnable() {
                                            @Override
                                            public void run() {
                                                GameInfoActivity.startExchangeGame(MyCouponPackageDetailActivity.this, result.getGame_id() + "", true);
                                                new AppConfig.ApiRequest().setKeys(AppConfig.of("Coupon", "get_gamelist_by_coupon", "coupon_id" , "game_id")).setValues(AppConfig.of(0, 0, couponItem.getId() , result.getGame_id() + "")).send(MyCouponPackageDetailActivity.this);
                                                finish();
                                            }
                                        });
                                    }
                                });
                    }

                    // Sub type 4 skips the exchange and opens the game at once, leaving this
                    // screen open; any other sub type ignores the tap.
                    if (couponItem.getSub_type() == 4) {
                        GameInfoActivity.startExchangeGame(MyCouponPackageDetailActivity.this, result.getGame_id() + "", true);
                        new AppConfig.ApiRequest().setKeys(AppConfig.of("Coupon", "get_gamelist_by_coupon", "coupon_id" , "game_id")).setValues(AppConfig.of(0, 0, couponItem.getId() , result.getGame_id()+"")).send(MyCouponPackageDetailActivity.this);
                    }
                }
            });
        } else if (viewType == 0) {
            //建立ViewDataBinding
            LayoutItemCouponDetailHeadBinding bind = DataBindingUtil.bind(contentView);
            //对模型的数据绑定到视图上
            bind.setItem((MyCouponPackageBean.ResultBean.ItemBean) data);
            //当数据变更的时候，立即更新视图
            bind.executePendingBindings();
        }
    }

    /**
     * Refresh and the state view's retry both restart the current mode from page 1.
     */
    @Override
    public void onRefresh() {
        controller.reload();
    }

    /**
     * Load-more fetches the next page of whichever mode is shown.
     */
    @Override
    public void onLoadMore() {
        controller.loadNextPage();
    }

    @Override
    public void onStateReload(View v) {
        onRefresh();
    }
}
