/*
 * Shows the introduction tab of a game detail page: an HTML description with expand and collapse,
 * a horizontal strip of action banners and screenshots, a horizontal strip of linked serial
 * entries, and a four-column grid of similar games. The game arrives through newInstance and
 * setArguments, which must run before initViews reads it. initViews gives the three RecyclerViews
 * AdapterBinderContext instances that all bind through onBindItem, fills the capture strip,
 * requests serial data via showAd and registers for similar-game cache updates. SerialListCallback
 * and updateSimilarGames fill the other two lists, and release tears everything down.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.binding.FragmentGameInfoIntroBinding;
import cn.tellanor.client.mobile.binding.GameDetailImageBinding;
import cn.tellanor.client.mobile.binding.ImageTitleBindingBase;
import cn.tellanor.client.mobile.binding.TabVerItemBinding;
import cn.tellanor.client.mobile.game.cache.GameDataLoader;
import cn.tellanor.client.mobile.game.cache.GameSimilarCache;
import cn.tellanor.client.mobile.game.cache.GameSimilarObserver;
import cn.tellanor.client.mobile.gamedetail.actions.PicturePreviewClickListener;
import cn.tellanor.client.mobile.observable.BaseObservableCache;
import cn.tellanor.client.mobile.gamedetail.actions.WebActionClickListener;
import cn.tellanor.client.mobile.gamedetail.actions.GameExtendClickListener;
import cn.tellanor.client.mobile.gamedetail.actions.StartGameClickListener;
import cn.tellanor.client.mobile.gamesave.extendlist.GameExcludesiveExtendActivity;
import cn.tellanor.client.mobile.gamesave.extendlist.GameExtendActivity;
import cn.tellanor.client.mobile.home.banner.ItemDecorations;
import cn.tellanor.client.mobile.ui.DisposableGroup;
import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import cn.tellanor.models.common.bean.home.GameSimilarBean;
import cn.tellanor.models.common.bean.save.SerialBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

import app.data.AppSettings;
import app.data.AppState;
import app.data.HttpExecutor;
import app.data.SpaceItemDecoration;
import app.data.ViewClickTracker;

import app.net.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class GameInfoIntroFragment extends BaseBindingFragment<FragmentGameInfoIntroBinding> implements GameSimilarObserver, AdapterItemBinder<Object>, RecyclerView.RecyclerListener {

    /**
     * Holds GameActionBean rows followed by PicsBean rows; both share one item layout but use
     * separate view types.
     */
    AdapterBinderContext captureAdapter;
    GameBean game;
    DisposableGroup pageLoader;
    AdapterBinderContext recommendAdapter;
    AdapterBinderContext serialAdapter;
    /**
     * Screenshots only, without action banners; it is shared by every PicturePreviewClickListener
     * created in onBindItem and is refilled in bindGameData.
     */
    List<GameBean.PicsBean> picList = new ArrayList();

    private GameDetailCallback callback;

    /**
     * View-type ids must stay distinct, because onBindItem and onViewRecycled branch on them to
     * choose the bean cast and the binding class; pictures and actions share a layout, so only the
     * id tells them apart.
     */
    private int picType = 1;
    private int actionType = 3;

    private int gameType = 4;

    private int serialType = 5;

    GameDetailBean detail;

    /**
     * Largest default_time seen by SerialListCallback, starting at 1; it only grows within one
     * instance and decides which serial row gets the default flag.
     */
    long defaultSerialTime = 1;

    /**
     * Set to true in release and back to false in initViews.
     */
    boolean released = false;

    public static GameInfoIntroFragment newInstance(GameDetailBean gameDetailBean) {
        GameInfoIntroFragment fragment = new GameInfoIntroFragment();
        // The bean is stored under "data"; the setArguments override reads it back at once, so
        // game is set before the views are built.
        Bundle bundle = BundleBuilder.create().put("data", gameDetailBean).build();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_info_intro;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A fresh group is created each time the views are built, because release disposes the
        // previous one and nulls the field.
        pageLoader = new DisposableGroup();
        setTitleBarVisibility(View.GONE);
        released = false;
        getBinding().contentBinding.titleText.setText(getResources().getString(R.string.game_info_game_capture_title));
        getBinding().headerBinding.titleText.setText(getResources().getString(R.string.game_info_game_extend_title));
        getBinding().footerBinding.titleText.setText(getResources().getString(R.string.game_info_game_recommend_title));

        // The footer starts visible only if the channel allows it; updateSimilarGames can hide it
        // later when no similar games arrive.
        if (ChannelConfigSelector.getInstance().getConfig().isShowFooter()) {
            getBinding().footerBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            getBinding().footerBinding.getRoot().setVisibility(View.GONE);
        }

        getBinding().introText.setmMoreColor(getResources().getColor(R.color.colorAppButton));
        getBinding().introText.setmLessColor(getResources().getColor(R.color.colorAppButton));
        getBinding().introText.setMoreText(getString(R.string.item_game_detail_more));
        getBinding().introText.setLessText(getString(R.string.item_find_content_less));
        getBinding().introText.setOnContentTextClickListener(new ContentExpandClickListener(this));
        // From API 24 the flags overload of Html.fromHtml is used, and older releases fall back to
        // the single-argument form; toString drops the spans, so only trimmed plain text is shown.
        if (Build.VERSION.SDK_INT >= 24) {
            getBinding().introText.setText(Html.fromHtml(game.getDesc(), 0x100).toString().trim());
        } else {
            getBinding().introText.setText(Html.fromHtml(game.getDesc()).toString().trim());
        }

        // All three adapters use this fragment as item binder, so every row of every list ends up
        // in onBindItem, which dispatches on viewType.
        captureAdapter = new AdapterBinderContext().registerType(GameBean.PicsBean.class, picType, R.layout.item_game_detail_image).registerType(GameBean.GameActionBean.class, actionType, R.layout.item_game_detail_image).setItemBinder(this);
        recommendAdapter = new AdapterBinderContext().registerType(GameBean.class, gameType, R.layout.item_home_multi_child_new_ver_img_text_list).setItemBinder(this);
        serialAdapter = new AdapterBinderContext().registerType(SerialBean.class, serialType, R.layout.item_game_info_intro_game_img_text).setItemBinder(this);
        getBinding().contentBinding.recyclerView.setAdapter(captureAdapter);
        getBinding().contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Each list gets this fragment as recycler listener so onViewRecycled can drop click
        // listeners from recycled rows.
        getBinding().contentBinding.recyclerView.setRecyclerListener(this);
        // Similar games are laid out four per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        getBinding().footerBinding.recyclerView.addItemDecoration(new ItemDecorations.SpacingItemDecoration());
        getBinding().footerBinding.recyclerView.setAdapter(recommendAdapter);
        getBinding().footerBinding.recyclerView.setLayoutManager(manager);
        getBinding().footerBinding.recyclerView.setRecyclerListener(this);
        SpaceItemDecoration decoration = new SpaceItemDecoration();
        decoration.setSpace((int) getResources().getDimension(R.dimen.px_36));
        getBinding().headerBinding.recyclerView.addItemDecoration(decoration);
        getBinding().headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().headerBinding.recyclerView.setAdapter(serialAdapter);
        getBinding().headerBinding.recyclerView.setRecyclerListener(this);
        getBinding().headerBinding.moreButton.setOnClickListener(new ExtendClickListener(this));
        // setGameInfo rebuilds detail around game, and bindGameData fills the capture strip and
        // may trigger the similar-games load.
        setGameInfo(game);
        bindGameData(game);

        // A hide_type of 1 suppresses the serial header; otherwise the channel ads flag decides.
        // For example, hide_type 0 with ads enabled shows the header and requests the serial list,
        // while hide_type 1 hides it and sends no request.
        boolean showAd = AppState.getInstance(getContext()).getUserInfo().getHide_type() != 1;
        if (showAd && ChannelConfigSelector.getInstance().getConfig().isShowAds()) {
            getBinding().headerBinding.getRoot().setVisibility(View.VISIBLE);
            showAd();
        } else {
            getBinding().headerBinding.getRoot().setVisibility(View.GONE);
        }

        // Registered after the first similar-games request in bindGameData; release removes it.
        GameSimilarCache.getInstance().addObserver(this);
    }

    @Override
    public void onCacheUpdated(BaseObservableCache request, GameSimilarBean gameSimilarBean) {
        updateSimilarGames(gameSimilarBean);
    }

    /**
     * Repeats the hide_type check so a call from outside initViews still sends no request for
     * hidden users, but it does not check the channel ads flag. The response goes to
     * SerialListCallback, which fills serialAdapter and sets the header's visibility.
     */
    public void showAd() {
        boolean showAd = AppState.getInstance(getContext()).getUserInfo().getHide_type() != 1;
        if (showAd == false) {
            return;
        }
        HashMap<String, String> params = AppSettings.buildCommonParams(getContext());
        params.put("m", "GameSave");
        params.put("a", "my_serial_list");
        params.put("gameid", game.getGame_id() + "");
        HttpExecutor.execute(ApiClient.getInstance().getApi().getMySerialList(params), getContext(), new SerialListCallback(this));
    }

    /**
     * Does nothing once release has nulled callback or before setCallback is called.
     */
    public void notifyCallback() {
        if (callback != null) {
            callback.onRefreshRequested();
        }
    }

    /**
     * Rebuilds the capture strip with action banners first and screenshots after; for example, 2
     * actions and 3 pics give 5 rows, with positions 0–1 as actions and 2–4 as pics, and picList
     * gets only the 3 pics. The strip is hidden when both lists are null or empty, and game is
     * replaced only at the end.
     */
    public void bindGameData(GameBean gameBean) {
        trackGameView(gameBean.getGame_id());
        captureAdapter.clear();
        if (gameBean != null && gameBean.getGame_action() != null) {
            captureAdapter.addAll(gameBean.getGame_action());
        }
        if (gameBean.getPics() != null) {
            picList.clear();
            picList.addAll(gameBean.getPics());
            for (GameBean.PicsBean picsBean : gameBean.getPics()) {
                captureAdapter.add(picsBean);
            }
        }
        if (captureAdapter.isEmpty()) {
            getBinding().contentBinding.getRoot().setVisibility(View.GONE);
        } else {
            getBinding().contentBinding.getRoot().setVisibility(View.VISIBLE);
        }
        captureAdapter.notifyDataSetChanged();
        game = gameBean;
    }

    /**
     * Despite the name, it only asks GameDataLoader for similar games, and only when the channel
     * shows the footer; otherwise no request is made.
     */
    public void trackGameView(int gameId) {
        if (ChannelConfigSelector.getInstance().getConfig().isShowFooter()) {
            GameDataLoader.loadSimilar(getContext(), String.valueOf(gameId));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ((BaseActivity) getContext()).hintMessage();
        super.onPause();
    }

    /**
     * Rebinds the recycled row to reach its views, removes the click listener so the row no longer
     * holds the old bean, then unbinds; any exception is printed so recycling goes on.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        try {
            int viewType = holder.getItemViewType();
            if (viewType == picType) {
                GameDetailImageBinding binding = DataBindingUtil.bind(holder.itemView);
                binding.imageView.setOnClickListener(null);
                binding.unbind();
            } else if (viewType == actionType) {
                GameDetailImageBinding binding = DataBindingUtil.bind(holder.itemView);
                binding.imageView.setOnClickListener(null);
                binding.unbind();
            } else if (viewType == serialType) {
                ImageTitleBindingBase binding = DataBindingUtil.bind(holder.itemView);
                binding.getRoot().setOnClickListener(null);
                binding.unbind();
            } else if (viewType == gameType) {
                TabVerItemBinding binding = DataBindingUtil.bind(holder.itemView);
                binding.getRoot().setOnClickListener(null);
                binding.unbind();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // The arguments must hold a GameDetailBean under "data" that has a game; null arguments or
        // a missing key throw here.
        this.detail = (GameDetailBean) args.getSerializable("data");
        this.game = this.detail.getGame();
    }

    public void setCallback(GameDetailCallback gameDetailCallback) {
        callback = gameDetailCallback;
    }

    @Override
    public int getGameId() {
        // Returns -1 when reading the id throws, for example when game is null.
        try {
            return game.getGame_id();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    @Override
    public void onBindItem(AdapterBinderContext context, AdapterViewHolder holder, int position, int viewType, Object data, LinkedHashMap<Integer, Object> linkedHashMap) {
        if (viewType == picType) {
            GameBean.PicsBean picsBean = (GameBean.PicsBean) data;
            GameDetailImageBinding binding = DataBindingUtil.bind(holder.itemView);
            ImageBindingAdapters.loadPicRadius(binding.imageView, picsBean.getPic_file(), getResources().getDrawable(R.drawable.default_landscape), (int) getResources().getDimension(R.dimen.px_12));
            binding.imageView.setOnClickListener(pageLoader.register(new PicturePreviewClickListener(this, picList, picsBean)));
            binding.executePendingBindings();
        } else if (viewType == actionType) {
            // Any exception while binding an action row is printed, and the row keeps whatever it
            // showed before.
            try {
                GameBean.GameActionBean gameActionBean = (GameBean.GameActionBean) data;
                GameDetailImageBinding binding = DataBindingUtil.bind(holder.itemView);
                ImageBindingAdapters.loadPicRadius(binding.imageView, gameActionBean.getImg(), getResources().getDrawable(R.drawable.default_landscape), (int) getResources().getDimension(R.dimen.px_12));
                binding.executePendingBindings();
                binding.imageView.setOnClickListener(pageLoader.register(new WebActionClickListener(getContext(), gameActionBean)));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (viewType == serialType) {
            SerialBean serialBean = (SerialBean) data;
            ImageTitleBindingBase binding = DataBindingUtil.bind(holder.itemView);
            int mImageRadius = (int) getResources().getDimension(R.dimen.px_12);
            ImageBindingAdapters.loadPicRadius(binding.coverImage, serialBean.getCp_img(), getResources().getDrawable(R.drawable.default_landscape), mImageRadius);
            binding.nameText.setText(serialBean.getShort_name());
            // The last argument is true only for a serial whose default_time equals
            // defaultSerialTime; for example, with default_times 1, 3 and 2 only the serial with 3
            // is flagged. The exclusive flag comes from the current game.
            binding.getRoot().setOnClickListener(pageLoader.register(new GameExtendClickListener(getContext(), serialBean, game.isExclusiveMode(), serialBean.getDefault_time() == defaultSerialTime)));
        } else if (viewType == gameType) {
            GameBean gameBean = (GameBean) data;
            TabVerItemBinding binding = DataBindingUtil.bind(holder.itemView);
            int mImageRadius = (int) getResources().getDimension(R.dimen.px_12);
            ImageBindingAdapters.loadPicRadius(binding.imageView, gameBean.getVertical_title_pic(), getResources().getDrawable(R.drawable.bg_default_portrait), mImageRadius);
            binding.titleText.setText(gameBean.getShort_game_name());
            binding.getRoot().setOnClickListener(pageLoader.register(new StartGameClickListener(this, gameBean)));
        }
    }

    @Override
    public void release() {
        try {
            released = true;
            captureAdapter.recycle();
            captureAdapter.notifyDataSetChanged();
            recommendAdapter.recycle();
            recommendAdapter.notifyDataSetChanged();
            serialAdapter.recycle();
            serialAdapter.notifyDataSetChanged();
            getBinding().contentBinding.recyclerView.setAdapter(null);
            getBinding().headerBinding.recyclerView.setAdapter(null);
            getBinding().footerBinding.recyclerView.setAdapter(null);
            pageLoader.dispose();
            GameSimilarCache.getInstance().removeObserver(this);
            picList = null;
            captureAdapter = null;
            recommendAdapter = null;
            serialAdapter = null;
            callback = null;
            pageLoader = null;
            getBinding().unbind();
            setBinding(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.release();
    }

    public void setGameInfo(GameBean gameBean) {
        // detail is always replaced: a non-null game gives ret 0 with the game set, and null gives
        // ret -100 with no game.
        detail = new GameDetailBean();
        if (gameBean != null) {
            detail.setRet(0);
            detail.setGame(gameBean);
        } else {
            detail.setRet(-100);
        }
    }

    /**
     * 更新相似游戏
     *
     * @param bean 相似游戏数据
     */
    public void updateSimilarGames(GameSimilarBean bean) {
        // Only ret 0 is handled, so other codes leave the footer and list unchanged. A non-empty
        // list replaces the grid contents, and a null or empty list hides the footer whatever the
        // channel allows.
        if (bean.getRet() == 0) {
            if (bean.getGames() != null && !bean.getGames().isEmpty()) {
                if (ChannelConfigSelector.getInstance().getConfig().isShowFooter()) {
                    getBinding().footerBinding.getRoot().setVisibility(View.VISIBLE);
                } else {
                    getBinding().footerBinding.getRoot().setVisibility(View.GONE);
                }
                recommendAdapter.clear();
                recommendAdapter.addAll(bean.getGames());
                recommendAdapter.notifyDataSetChanged();
            } else {
                getBinding().footerBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears touch listeners on direct children only; deeper descendants keep theirs, and
     * exceptions are printed.
     */
    public void clearTouchListeners(ViewGroup viewGroup) {
        try {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                childView.setOnTouchListener(null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onExtendClick(View view) {
        ViewClickTracker.trackClick(view);
        // 排他模式下的游戏配信列表活动
        if (game.isExclusiveMode()) {
            GameExcludesiveExtendActivity.start(getContext(), game.getGame_id());
        } else {
            GameExtendActivity.start(getContext(), game.getGame_id());
        }
    }

    @Override
    public boolean isRetainEnabled() {
        return false;
    }

}
