/*
 * Fragment with two linked lists: a parent list of category modules and a sub list of games that
 * is fetched page by page for a category. setModules supplies the modules; once the view exists,
 * refreshTabs fills the parent list, selects the first sort tab and passes the first category id
 * and initialPage to TabState.update. loadGameList sends the request, and its
 * GameCateSubListCallback writes directly into subAdapter and the binding. initViews creates the
 * adapters and the presenter that refreshTabs uses, so refreshTabs is only reached once the view
 * has been created.
 */
package cn.tellanor.client.mobile.home;


import io.reactivex.annotations.NonNull;import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.FragmentGameCategoryBinding;
import cn.tellanor.client.mobile.feature.listener.EventSubscriber;
import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.client.mobile.home.tab.TabState;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.home.GameCateSubListBean;
import cn.tellanor.models.common.bean.home.HomeGroupTabsBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.ParamsLinearlayoutManager;

import app.net.ApiClient;
import app.data.AppSettings;
import app.data.HttpExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GameCategoryFragment extends BaseBindingFragment<FragmentGameCategoryBinding> implements EventSubscriber {
    GameLauncher gameHelper;
    /**
     * Page number handed to TabState on every refresh; 1 matches the replace-the-list branch of
     * GameCateSubListCallback.
     */
    int initialPage = 1;
    AdapterBinderContext<GameCateSubListBean.GamesBean> subAdapter;
    int defaultPage = 2;
    AdapterBinderContext<HomeGroupTabsBean.ModuleListBean> parentAdapter;
    int selectedIndex = 0;
    TabState categoryPresenter;
    /**
     * Modules from setModules. The list starts empty, so a refresh before any data arrives only
     * shows emptyView.
     */
    @NonNull
    private List<HomeGroupTabsBean.ModuleListBean> moduleList = new ArrayList();

    private void refreshTabs() {
        // Null or empty modules only reveal emptyView; the adapters and the game list already
        // shown are left as they were.
        if (this.moduleList == null || this.moduleList.isEmpty()) {
            getBinding().emptyView.setVisibility(View.VISIBLE);
            return;
        }
        this.parentAdapter.clear();
        this.parentAdapter.addAll(this.moduleList);
        this.parentAdapter.notifyDataSetChanged();
        // Every refresh goes back to module 0 and sort tab 0, whatever was selected before.
        selectTab(0);
        this.categoryPresenter.update(this.moduleList.get(0).getCategory_id(), this.initialPage, 1);
        getBinding().subList.setStateSuccess();
        getBinding().emptyView.setVisibility(View.GONE);
    }

    public void setModules(@NonNull List<HomeGroupTabsBean.ModuleListBean> modules) {
        this.moduleList = modules;
        // Before the view exists the list is only stored; the refreshTabs call at the end of
        // initViews picks it up later.
        if (isViewCreated()) {
            refreshTabs();
        }
    }

    public void selectTab(int index) {
        Boolean selected = true;
        Boolean unselected = false;
        // Any index other than 0 selects newTab, so only two tabs exist. executePendingBindings
        // makes the new selection take effect at once instead of on the next binding pass.
        if (index == 0) {
            getBinding().hotTab.setSelected(selected);
            getBinding().newTab.setSelected(unselected);
        } else {
            getBinding().hotTab.setSelected(unselected);
            getBinding().newTab.setSelected(selected);
        }
        getBinding().newTab.executePendingBindings();
        getBinding().hotTab.executePendingBindings();
    }

    @Override
    public void onRefresh() {
        if (isViewCreated()) {
            refreshTabs();
        }
    }

    @Override
    protected void initViews(Bundle t) {
        // 8 is the value of View.GONE, so the title bar is hidden.
        setTitleBarVisibility(8);
        this.categoryPresenter = new TabState(this);
        this.parentAdapter = new AdapterBinderContext().layout(R.layout.item_game_category_parent_tab).binder(new GroupTabBinder(this));
        this.subAdapter = new AdapterBinderContext().layout(R.layout.item_game_category_sub_tab).binder(new GameCardBinder(this));
        getBinding().parentList.setLayoutManager(new ParamsLinearlayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        getBinding().parentList.setAdapter(this.parentAdapter);
        getBinding().subList.getLlState().setEmptyImage(R.drawable.icon_video_center_cache_empty);
        // Shortens all four animation durations of parentList to 100 ms; the instanceof check
        // skips this when a different animator is installed.
        RecyclerView.ItemAnimator itemAnimator = getBinding().parentList.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) itemAnimator;
            defaultItemAnimator.setChangeDuration(100);
            defaultItemAnimator.setAddDuration(100);
            defaultItemAnimator.setMoveDuration(100);
            defaultItemAnimator.setRemoveDuration(100);
        }
        getBinding().parentList.addItemDecoration(new DividerDecoration(this));
        getBinding().subList.setLayoutManager(new ParamsLinearlayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        getBinding().subList.setAdapter(this.subAdapter);
        getBinding().subList.setListener(new ListRefreshListener(this));
        getBinding().hotTab.getRoot().setOnClickListener(new SortTabClickListener(this));
        getBinding().newTab.getRoot().setOnClickListener(new SecondTabClickListener(this));
        getBinding().hotTab.setIcon(getResources().getDrawable(R.drawable.icon_game_category_new_hot));
        getBinding().hotTab.setLabel(ActivityNavigator.getString(getContext(), R.string.game_list_hot_lab));
        getBinding().newTab.setIcon(getResources().getDrawable(R.drawable.icon_game_category_new_tag));
        getBinding().newTab.setLabel(ActivityNavigator.getString(getContext(), R.string.game_list_new_lab));
        getBinding().newTab.executePendingBindings();
        getBinding().hotTab.executePendingBindings();
        // Shows any modules that were stored by setModules before the view was created.
        refreshTabs();
    }

    /**
     * Builds the common request parameters and adds module GameList, action game_cat, the
     * category, the sort type, a fixed 14 rows per page and the page number. The page is also
     * passed to the callback, which uses it to choose between replacing and appending.
     */
    public void loadGameList(int categoryId, int sortType, int page) {
        Map<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", "GameList");
        params.put("a", "game_cat");
        params.put("cat", categoryId + "");
        params.put("tab_sub", sortType + "");
        params.put("row", "14");
        params.put("page", page + "");
        HttpExecutor.execute(ApiClient.getInstance().getService().getGameList(params), getActivity(), new GameCateSubListCallback(this, page));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_category;
    }
}
