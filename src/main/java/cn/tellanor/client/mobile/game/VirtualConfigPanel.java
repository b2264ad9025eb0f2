/*
 * A FrameLayout that stacks two lists and shows one at a time, by sub-tab. The first is the user's
 * layouts, a two-column StateRecyclerView filled by refreshConfigs. The second is the shared
 * layouts, filled by ItemAdapter one page at a time. Every change to the game's layout list (add,
 * delete, taking a shared layout) goes through changed(). That takes a snapshot, tells the config
 * listener and redraws the first list from game.getmVirtualConfigList(), which is the single
 * source the panel reads.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.data.StorageData;
import app.net.NetCallback;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.ItemGameingVirtualListBinding;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.view.GamePadEditView;
import cn.tellanor.models.common.bean.game.VirtualShareListBean;
import cn.tellanor.models.common.bean.game.VirtualUseBackNewBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * The virtual-pad panel of the in-game dialogs: the game's pad layouts, two a row, each drawn as a
 * small pad, plus an empty row to add one while there are fewer than 10. Tapping a layout (or its
 * use key) makes it the game's control; an own layout can be deleted or shared. Sub-tab 1 lists the
 * layouts players shared for the game (the user's own shares first); a shared layout can be liked
 * and taken into the user's layouts.
 */
public class VirtualConfigPanel extends FrameLayout {

    /** Told when the game's layout list changed. */
    public interface ConfigChangeListener {
        void onConfigChanged(GameBean game);
    }

    /** Told when the list should be loaded again. */
    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * The cap on the game's layout list. It decides whether the empty add row is shown and whether
     * a shared layout can still be taken.
     */
    static final int MAX_CONFIGS = 10;

    final Context context;
    final FragmentActivity activity;
    final GameBean game;
    /** The same game: the holder of the layout lists and the default control name. */
    final GameBean controlConfig;
    final Dialog hostDialog;
    /**
     * One Gson instance is used to read shared settings into CustomVirtualConfig and to write
     * layouts to JSON for sharing.
     */
    final Gson gson = new Gson();
    /** The layouts shown (the game's list). */
    ArrayList<CustomVirtualConfig> configs = new ArrayList<>();
    /** The user's own layouts among them. */
    ArrayList<CustomVirtualConfig> customConfigs = new ArrayList<>();
    /** A copy of the game's list as last saved. */
    ArrayList<CustomVirtualConfig> virtualConfigs = new ArrayList<>();
    final VirtualListPage configList;
    final ItemAdapter adapter;
    final SimpleAdapterHelper.IAdapter<ItemGameingVirtualListBinding, CustomVirtualConfig> listAdapter;
    /**
     * Null until setConfigListener is called. changed() skips it while unset.
     */
    ConfigChangeListener configListener;
    RefreshListener refreshListener;
    /**
     * Set when a like request starts. While it is true, further like taps are ignored.
     */
    boolean requestPending;
    /**
     * Stores the last index given to selectTab.
     */
    int selectedTab;

    public VirtualConfigPanel(Context context, GameBean game, Dialog hostDialog) {
        super(context);
        this.context = context;
        // The context must be a FragmentActivity, or the cast throws ClassCastException.
        this.activity = (FragmentActivity) context;
        this.game = game;
        this.controlConfig = game;
        this.hostDialog = hostDialog;
        // The user's layouts page is built first and shown by default.
        configList = new VirtualListPage();
        listAdapter = configList.adapter;
        addView(configList.stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter = new ItemAdapter();
        // The shared page starts hidden, so the panel opens on sub-tab 0 whatever selectTab did
        // before.
        adapter.refreshLayout.setVisibility(GONE);
        addView(adapter.refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // changed() ends by calling this listener, so every list change redraws from the game's
        // current list.
        refreshListener = new RefreshListener() {
            @Override
            public void onRefresh() {
                refreshConfigs(VirtualConfigPanel.this, game.getmVirtualConfigList());
            }
        };
        // Draws the first list at once from the game's current layouts.
        refreshConfigs(this, game.getmVirtualConfigList());
    }

    public void setConfigListener(ConfigChangeListener listener) {
        this.configListener = listener;
    }

    /**
     * Sub-tab 0 is the user's layouts, 1 the shared ones (loaded from their first page); each is
     * shown again on every selection.
     */
    public void selectTab(int index) {
        // 0 shows the user's list and 1 the shared list. Any other index hides both.
        selectedTab = index;
        configList.stateView.setVisibility(index == 0 ? VISIBLE : GONE);
        adapter.refreshLayout.setVisibility(index == 1 ? VISIBLE : GONE);
        if (index == 1) {
            // Going to the shared tab always reloads from page 1, which drops earlier pages.
            adapter.onRefresh();
        } else {
            refreshConfigs(this, game.getmVirtualConfigList());
        }
    }

    /** Takes a shared layout into the user's layouts, while there is room. */
    void takeSharedConfig(final ShareItemBuilder item) {
        // Nothing happens when the game already has 10 layouts or the server left no room.
        if (game.getmVirtualConfigList().size() >= MAX_CONFIGS || item.remain <= 0) {
            return;
        }
        // The shared setting is a JSON layout. When Gson parses it to nothing, such as a null
        // setting, nothing is added.
        CustomVirtualConfig config = gson.fromJson(item.bean.getSetting(), CustomVirtualConfig.class);
        if (config == null) {
            return;
        }
        // The copy takes the shared name and is marked non-official, so it counts as the user's
        // own and can be deleted.
        config.setName(item.bean.getSetting_name());
        config.setOfficial(false);
        game.getmVirtualConfigList().add(config);
        // The layout is added and the list redrawn before the server is told. The server reply is
        // not used, so the local add stays even if the request fails.
        changed();
        ApiRequests.getInstance().useAccountGameHandle(context, item.bean.getId() + "", new NetCallback<VirtualUseBackNewBean>(context) {
            @Override
            public void onData(VirtualUseBackNewBean data) {
            }
        });
    }

    /** Likes a shared layout, or takes the like back. */
    void thumb(TextView view, ShareItemBuilder item) {
        // Only one like request at a time.
        if (requestPending) {
            return;
        }
        requestPending = true;
        // A layout the user already liked sends "0" to take the like back. Otherwise "1" sends a
        // like. Each request gets a callback that matches what it asked for.
        if (item.isShared()) {
            ApiRequests.getInstance().thumbUpAccountGameHandle(context, item.bean.getId() + "", "0", new ThumbDownCallback(this, view, item));
        } else {
            ApiRequests.getInstance().thumbUpAccountGameHandle(context, item.bean.getId() + "", "1", new ThumbUpCallback(this, view, item));
        }
    }

    /** Shows list in the panel: its own layouts, then an empty row while there is room. */
    static void refreshConfigs(VirtualConfigPanel panel, List<CustomVirtualConfig> list) {
        // configs is a copy, so later changes to the game's list do not change what this refresh
        // stored.
        panel.configs = new ArrayList<>(list);
        panel.customConfigs.clear();
        for (CustomVirtualConfig config : list) {
            // Only non-official layouts count as the user's own. addConfig uses that count to
            // number new names.
            if (!config.isOfficial()) {
                panel.customConfigs.add(config);
            }
        }
        panel.configList.clearData();
        ArrayList<CustomVirtualConfig> rows = new ArrayList<>(panel.configs);
        // The trailing empty CustomVirtualConfig is the add row. For example, 3 layouts make 4
        // rows, while 10 layouts make 10 rows and no add row.
        if (rows.size() < MAX_CONFIGS) {
            rows.add(new CustomVirtualConfig());
        }
        panel.configList.addData(rows);
        panel.configList.notifyDataChanged();
        // The state view is set to success every time, so a refresh with no layouts still shows
        // the add row and not an empty state.
        panel.configList.stateView.setStateSuccess();
    }

    /** Makes the layout the game's control (stored as the default control name). */
    void useConfig(CustomVirtualConfig config) {
        // The layout is stored by name with mode 1 as the game's default control. The listener
        // gets the stored result.
        StorageData.saveDefaultControl(context, game.getGame_id(), 1, config.getName(), new DefaultControlNameListener(this));
    }

    /** Adds a copy of the game's official layout as an own one. */
    void addConfig() {
        // New layouts are copied from the first official layout in the game's list. When the game
        // has none, nothing is added.
        CustomVirtualConfig base = null;
        for (CustomVirtualConfig config : game.getmVirtualConfigList()) {
            if (config.isOfficial()) {
                base = config;
                break;
            }
        }
        if (base == null) {
            return;
        }
        // Clone copies the layout so that changes to the new own layout leave the official one as
        // it was.
        CustomVirtualConfig config = base.Clone();
        config.setOfficial(false);
        // Numbering starts at the own-layout count plus one, taken from the last refresh, and goes
        // up until the name is free. With 2 own layouts and a layout already named with 3, the
        // name with 3 is taken, so 4 is tried next.
        int number = customConfigs.size() + 1;
        String name = context.getString(R.string.game_virtual_new_name, number);
        while (isNameInUse(name)) {
            number++;
            name = context.getString(R.string.game_virtual_new_name, number);
        }
        config.setName(name);
        game.getmVirtualConfigList().add(config);
        changed();
    }

    /** Removes an own layout; when it was in use, the first layout left takes its place. */
    void deleteConfig(CustomVirtualConfig config) {
        // Official layouts are never deleted. A layout missing from the game's list is not there
        // to remove, so the call returns without changes.
        if (config.isOfficial() || !game.getmVirtualConfigList().remove(config)) {
            return;
        }
        // When the deleted layout was the default control, the first layout left becomes the new
        // default. When the list is now empty, the default name stays as it was.
        if (config.getName() != null && config.getName().equals(game.getmDefaultControlName())
                && game.getmVirtualConfigList().size() > 0) {
            useConfig(game.getmVirtualConfigList().get(0));
        }
        changed();
    }

    /**
     * Matching is by exact name across all the game's layouts, official ones included.
     */
    private boolean isNameInUse(String name) {
        for (CustomVirtualConfig existing : game.getmVirtualConfigList()) {
            if (name.equals(existing.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The order matters: first the snapshot, then the outside listener, then the redraw. The
     * listener sees the game already changed.
     */
    private void changed() {
        virtualConfigs = new ArrayList<>(game.getmVirtualConfigList());
        if (configListener != null) {
            configListener.onConfigChanged(game);
        }
        refreshListener.onRefresh();
    }

    /** The page of the user's layouts. */
    class VirtualListPage {
        /**
         * A direct reference to the outer panel, for binders that are given this page.
         */
        final VirtualConfigPanel panel = VirtualConfigPanel.this;
        /** Width of a row's pad picture once measured, 0 before. */
        int itemWidth;
        final StateRecyclerView stateView;
        final SimpleAdapterHelper.IAdapter<ItemGameingVirtualListBinding, CustomVirtualConfig> adapter;

        VirtualListPage() {
            stateView = new StateRecyclerView(context);
            // Refresh and load-more are both off, because this list comes from memory and not from
            // the network.
            stateView.setRefreshEnable(false);
            stateView.setLoadMoreEnable(false);
            stateView.setLayoutManager(new GridLayoutManager(context, 2));
            // VirtualListBinder is given this page, so it can reach the panel and itemWidth.
            adapter = stateView.initSimpleAdapter(new VirtualListBinder(this));
        }

        void clearData() {
            adapter.clearData();
        }

        void addData(List<CustomVirtualConfig> list) {
            adapter.addAllData(list);
        }

        void notifyDataChanged() {
            adapter.notifyDataChanged();
        }

        SimpleAdapterHelper.IAdapter<ItemGameingVirtualListBinding, CustomVirtualConfig> getAdapter() {
            return adapter;
        }
    }

    /** The shared layouts page: titles (String) and layouts (ShareItemBuilder), two a row. */
    class ItemAdapter implements StateRecyclerView.ICallListener, SimpleAdapterHelper.IMultiplicityCall {
        /**
         * Titles and layouts are told apart only by Java type: a String is a title, anything else
         * a layout.
         */
        static final int TYPE_TITLE = 0, TYPE_ITEM = 1;
        final VirtualConfigPanel outer = VirtualConfigPanel.this;
        /**
         * The adapter's own item list. notifyDataChanged copies it into the multi-adapter in full.
         */
        final List<Object> items = new ArrayList<>();
        final StateRecyclerView refreshLayout;
        final SimpleAdapterHelper.MultiplicityAdapter listAdapter;
        GameBean game;
        /**
         * The page number of the last request. Refresh sets it back to 1 and load-more moves it
         * forward before asking.
         */
        int page = 1;

        ItemAdapter() {
            refreshLayout = new StateRecyclerView(context);
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            // The span lookup and decoration are given this adapter, so title rows and layout rows
            // can have their own spans and spacing.
            manager.setSpanSizeLookup(new ConfigSpanSizeLookup(this));
            refreshLayout.setLayoutManager(manager);
            refreshLayout.addItemDecoration(new ConfigItemDecoration(this));
            refreshLayout.setListener(this);
            listAdapter = refreshLayout.initMultiAdapter(this);
        }

        void setGame(GameBean game) {
            this.game = game;
        }

        void clearData() {
            items.clear();
        }

        void addTitle(String title) {
            items.add(title);
        }

        void addItems(List<ShareItemBuilder> list) {
            items.addAll(list);
        }

        void notifyDataChanged() {
            // A full replace. The multi-adapter gets the whole items list each time, not only the
            // new page.
            listAdapter.clearData();
            listAdapter.addAllData(items);
            listAdapter.notifyDataSetChanged();
        }

        void showEmpty() {
            refreshLayout.setStateEmpty();
        }

        StateRecyclerView getRefreshLayout() {
            return refreshLayout;
        }

        @Override
        public void onRefresh() {
            // Going back to page 1 before loading lets the list callback start over rather than
            // add more.
            page = 1;
            load();
        }

        @Override
        public void onLoadMore() {
            page++;
            load();
        }

        @Override
        public void onStateReload(View v) {
            onRefresh();
        }

        private void load() {
            // The request uses the outer panel's game and not this adapter's game field. The
            // callback gets the page number the request was made for.
            ApiRequests.getInstance().getAccountGameHandleList(context, outer.game.getGame_id() + "", page, new VirtualShareListCallback(outer, page));
        }

        @Override
        public int getItemViewType(int position, Object item) {
            return item instanceof String ? TYPE_TITLE : TYPE_ITEM;
        }

        @Override
        public int getItemLayoutId(int viewType) {
            // Titles reuse the single-text tip layout. Layouts use the same item layout as the
            // user's own list.
            return viewType == TYPE_TITLE ? R.layout.item_room_game_tips : R.layout.item_gameing_virtual_list;
        }

        @Override
        public void onBindItemData(View view, int position, int viewType, Object item) {
            if (viewType == TYPE_TITLE) {
                ((TextView) view).setText((String) item);
                return;
            }
            final ShareItemBuilder share = (ShareItemBuilder) item;
            // A binding is made for the recycled view on each bind.
            ItemGameingVirtualListBinding binding = android.databinding.DataBindingUtil.bind(view);
            binding.nameText.setText(share.bean.getSetting_name());
            // The marks, tag, empty add view and edit key of the shared layout's item are hidden,
            // and only the option area is shown.
            binding.selectedMark.setVisibility(GONE);
            binding.officialTag.setVisibility(GONE);
            binding.emptyLayout.setVisibility(GONE);
            binding.editButton.setVisibility(GONE);
            binding.optionLayout.setVisibility(VISIBLE);
            // The old preview is cleared first, because a recycled view may still hold another
            // layout's pad.
            binding.previewContainer.removeAllViews();
            CustomVirtualConfig config = gson.fromJson(share.bean.getSetting(), CustomVirtualConfig.class);
            if (config != null) {
                GamePadEditView preview = new GamePadEditView(context, false);
                binding.previewContainer.addView(preview);
                // The preview is at least px_360 wide, or the measured width of the own list's
                // item if that is larger. itemWidth is 0 until measured, so the minimum then
                // applies.
                int width = Math.max(configList.itemWidth, getResources().getDimensionPixelSize(R.dimen.px_360));
                // The height is the width times 0.5772, cut to an int. A 400 px width gives 230
                // (400 × 0.5772 = 230.88).
                preview.CustomVirtualKey(width, (int) (width * 0.5772), config);
            }
            // The like count and like key sit on the share key, which a shared row does not use
            // otherwise; the action key takes the layout.
            binding.shareBtn.setText(share.getCount() + "");
            binding.shareBtn.setSelected(share.isShared());
            binding.shareBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    thumb((TextView) v, share);
                }
            });
            // The take key only shows while the user has room for more layouts. takeSharedConfig
            // also checks again.
            binding.actionButton.setVisibility(share.remain > 0 ? VISIBLE : GONE);
            binding.actionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    takeSharedConfig(share);
                }
            });
        }
    }

    /** One shared layout as the share page shows it, with its like count and the user's like. */
    static class ShareItemBuilder {
        /**
         * The server's record for the layout, which holds its id, name, setting JSON and like
         * data.
         */
        final VirtualShareListBean.DataBean.HandleListBean bean;
        /** How many more layouts the user may take. */
        final int remain;
        private boolean shared;
        private int count;

        ShareItemBuilder(VirtualShareListBean.DataBean.HandleListBean bean, int remain) {
            this.bean = bean;
            this.remain = remain;
            // The server's is_thump value of 1 means the user liked this layout. Any other value
            // counts as not liked.
            this.shared = bean.getIs_thump() == 1;
            this.count = bean.getThumbs_up_num();
        }

        /**
         * Wraps each record of a page in order, with the same remain for every one. An empty list
         * gives an empty result.
         */
        static List<ShareItemBuilder> build(List<VirtualShareListBean.DataBean.HandleListBean> list, int remain) {
            List<ShareItemBuilder> items = new ArrayList<>();
            for (VirtualShareListBean.DataBean.HandleListBean bean : list) {
                items.add(new ShareItemBuilder(bean, remain));
            }
            return items;
        }

        boolean isShared() {
            return shared;
        }

        /**
         * Lets the like callbacks change the local like state and count without reloading the
         * page.
         */
        void setShared(boolean shared) {
            this.shared = shared;
        }

        int getCount() {
            return count;
        }

        void setCount(int count) {
            this.count = count;
        }
    }
}
