/*
 * Fragment that fetches games page by page from the GameList API and binds each one into an
 * item_game_list row. onInit builds a DisposableGroup that owns the adapter and every row click
 * listener, and onRelease tears it down. loadPage sends requests that GameListCallback answers,
 * given this fragment and the requested page. On save, onSaveState keeps a copy of the rows on the
 * instance and the page number in the Bundle; onInit restores from both when both exist.
 */
package cn.tellanor.client.mobile.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BaseBindingFragment;
import cn.tellanor.client.mobile.binding.FragmentGameListBinding;
import cn.tellanor.client.mobile.databinding.ItemGameBinding;
import cn.tellanor.client.mobile.home.launch.GameLaunchClickListener;
import cn.tellanor.client.mobile.ui.DisposableGroup;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.widget.StateRecyclerView;

import app.data.AppSettings;
import app.data.AppState;
import app.data.HttpExecutor;
import app.data.Logger;
import app.data.SpacingDecoration;
import app.imageload.ImageRecycler;
import app.lib.base.common.data.list.ListCallback;
import app.net.ApiClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Paged game list for one category or one label. It is also its own row binder, state listener and
 * recycle listener.
 */
public class GameListPresenter extends BaseBindingFragment<FragmentGameListBinding>
        implements StateRecyclerView.ICallListener, ListCallback, AdapterItemBinder<GameBean>, RecyclerView.RecyclerListener {

    /**
     * Null between onRelease and the next onInit.
     */
    AdapterBinderContext<GameBean> adapter;
    DisposableGroup dataSource;
    /**
     * 1-based number of the last page loaded. Refresh, reload and release reset it to 1.
     */
    int page = 1;
    /**
     * Read by GameListCallback so replies that arrive after onRelease are ignored.
     */
    boolean destroyed = false;
    /**
     * A snapshot taken in onSaveState and kept on the instance. Only the page number goes into the
     * Bundle.
     */
    ArrayList cachedGames;

    @Override
    public void onRelease() {
        // Reset so a later onInit with no saved state starts over from page 1.
        page = 1;
        // The adapter is detached before dataSource, which holds it and the row click listeners,
        // is released and nulled.
        getBinding().listView.setAdapter(null);
        dataSource.dispose();
        adapter = null;
        dataSource = null;
        destroyed = true;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        dataSource = new DisposableGroup();
        // Cleared so replies to requests made after a release are accepted again.
        destroyed = false;
        // This fragment receives the list's load-more, refresh and reload events.
        getBinding().listView.setListener(this);
        // Registered with dataSource, so it is released together with it in onRelease.
        adapter = dataSource.register(new AdapterBinderContext<GameBean>().setLayout(R.layout.item_game_list).setBinder(this));
        getBinding().listView.setLayoutManager(new StateRecyclerView.TellanorLinearLayoutManager(getContext()));
        getBinding().listView.setAdapter(adapter);
        // Recycled rows come back to onViewRecycled through this registration.
        getBinding().listView.setRecyclerListener(this);
        SpacingDecoration ids = new SpacingDecoration();
        // Row spacing comes from the px_18 dimension, truncated to whole pixels.
        ids.setSpacing((int) getRes().getDimension(R.dimen.px_18));
        getBinding().listView.addItemDecoration(ids);
        // Load-more is on and pull-to-refresh is off, so only scrolling to the end asks the list
        // for more pages.
        getBinding().listView.setLoadMoreEnable(true);
        getBinding().listView.setRefreshEnable(false);
        // Restores only when both a snapshot and saved state exist. Otherwise page 1 is fetched.
        if (cachedGames == null || savedInstanceState == null) {
            loadPage(1);
            Logger.e("无缓存 - 直接请求");
        } else {
            // The page comes back from the Bundle so load-more continues after the cached pages.
            page = savedInstanceState.getInt("page");
            // An empty snapshot goes to a fresh page-1 request instead of being shown.
            if (cachedGames != null && !cachedGames.isEmpty()) {
                adapter.clear();
                adapter.addAll(cachedGames);
                adapter.notifyDataSetChanged();
                // A zero size after restoring resets paging and reloads from the network.
                if (adapter.size() == 0) {
                    Logger.e("有缓存 - 空数据");
                    // Reset so load-more counts on from the fresh first page instead of the
                    // restored number.
                    page = 1;
                    loadPage(page);
                } else {
                    Logger.e("有缓存 - 数据加载成功");
                    // Restored rows are shown without a network request.
                    getBinding().listView.setStateSuccess();
                }
            } else {
                loadPage(1);
                Logger.e("缓存 - 未查找到 - 直接请求");
            }
        }
    }

    @Override
    public void onSaveState(Bundle outState) {
        // With a null argument the page is written to a new local Bundle that is handed to super.
        if (outState == null) {
            outState = new Bundle();
        }
        // A snapshot is taken only when rows exist, so an empty list keeps any earlier snapshot.
        if (adapter.size() > 0) {
            // The ArrayList constructor copies the rows, so later adapter changes leave the
            // snapshot as it was.
            cachedGames = new ArrayList<GameBean>(adapter.getData());
        }
        outState.putInt("page", page);
        super.onSaveState(outState);
    }

    public void onPause2() {

    }

    @Override
    public void onLoadMore() {
        // The field is not changed here. GameListCallback raises it only when the next page
        // returns games.
        loadPage(page + 1);
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1. The page-1 reply replaces the adapter contents.
        page = 1;
        loadPage(page);
    }

    @Override
    public void onStateReload(View v) {
        // Works like refresh: a retry from the error or empty state starts again at page 1.
        page = 1;
        loadPage(page);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        try {
            // The recycled view is rebound to reach its binding so the click listener and image
            // can be released. Errors are caught so they stay out of the recycler.
            ItemGameBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.getRoot().setOnClickListener(null);
            ImageRecycler.recycle(binding.gameImage);
            // Unbinding comes last, after the listener and image are released through the binding.
            binding.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the page field and leaves it unchanged. Each request asks for 10 rows.
     */
    public void loadPage(int page) {
        // The arguments are read on every request, so they decide the endpoint each time.
        boolean isLabel = getArgs().getBoolean("isLabel");
        Map<String, String> params = AppSettings.buildCommonParams(getContext());
        params.put("page", "" + page);
        params.put("row", "10");
        params.put("m", "GameList");
        // Label lists use the label action. Category "8" uses mygames. Other categories use
        // game_cat. The category argument must be non-null outside label mode, since equals is
        // called on it.
        String action = isLabel ? "get_game_list_by_label_id" : getArgs().getString("category").equals("8") ? "mygames" : "game_cat";
        params.put("a", action);
        // The category argument is the id in both modes; only the key changes. Example: isLabel
        // false with category "8" sends a=mygames and cat=8.
        params.put(isLabel ? "label_id" : "cat", "" + getArgs().getString("category"));
        // The callback gets the requested page rather than the field, so it can tell page 1 apart
        // from later pages.
        HttpExecutor.wrap(ApiClient.getInstance().getApi().getGamesByCategory(params)).execute(new GameListCallback(this, page));
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int type, GameBean data, LinkedHashMap<Integer, Object> payloads) {
        // Binding the holder's view again returns that row's data binding on every bind.
        ItemGameBinding binding = DataBindingUtil.bind(holder.itemView);
        // Category "8" is the user's own games. Only expired ones, where getExpired() is 1, get a
        // tag.
        if (getArgs().getString("category").equals("8")) {//我的游戏
            if (data.getExpired() == 1) {//到期的
                binding.setTagText(getRes().getString(R.string.my_game_over_time));
                binding.setTagStyle(1);
            } else {//未过期不显示弹标
                binding.setTagStyle(0);
                binding.setTagText("");
            }
        } else {
            binding.setTagStyle(0);
            // The game's lowest charge point, shown as the price tag.
            String price = data.getLowChargePoint();
            // The price must be non-null. An empty price clears the tag.
            if (price.isEmpty()) {
                binding.setTagText("");
            } else {
                // A hide type of 1 or more hides the price, and the tag text is not set in that
                // case.
                if (AppState.getInstance(getContext()).getConfig().getHide_type() < 1) {
                    binding.setTagText(price + getContext().getString(R.string.game_charge_point_tag));
                }
            }
        }
        binding.setGameName(data.getGame_name());
        binding.setShortDesc(data.getShort_desc());
        // Concatenating with "" turns the picture value into a string; a null becomes "null".
        binding.setTitlePic("" + data.getTitle_pic());
        binding.setVipType(data.getVip_type());
        // Pending bindings run now, so the row shows the new data before it is drawn.
        binding.executePendingBindings();
        // Each bind registers a new listener with dataSource. onViewRecycled removes it from the
        // view again.
        binding.getRoot().setOnClickListener(dataSource.register(new GameLaunchClickListener(
                getContext(),
                getArgs().getBoolean("isLabel"),
                getArgs().getString("category"),
                data.getGame_id()
        )));
    }
}
