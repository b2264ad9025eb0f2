/*
 * Shows the user's games as a paged list of several row types in a StateRecyclerView, and routes
 * row actions to dialogs, screens and game start. initViews sets up the list, creates the adapter
 * with this fragment as the type, layout and binding callback, and requests page 1. loadPage sends
 * the request, and GameListPageCallback receives the result along with the page number.
 * getItemViewType and getItemLayoutId choose one of four layouts, and onBindItemData fills each
 * row and attaches listener objects that call back into this fragment. Game start goes through
 * startGameWithHints, which filters the game's hints by a stored flag and shows them before
 * startGame runs.
 */
package cn.tellanor.client.mobile.home;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.client.mobile.binding.FragmentMyGameListBinding;
import cn.tellanor.client.mobile.binding.GameListItemBindingBase;
import cn.tellanor.client.mobile.binding.ItemMyCollectBinding;
import cn.tellanor.client.mobile.binding.ItemMyGameAdvertBinding;
import cn.tellanor.client.mobile.binding.ItemMyGameHotRecommendBinding;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.game.GameLauncher;
import cn.tellanor.client.mobile.gamedetail.GameDetailMoreDialog;
import cn.tellanor.client.mobile.gamedetail.GameSubDialog;
import cn.tellanor.client.mobile.gamesave.GameSaveActivity;
import cn.tellanor.client.mobile.gamesave.extendlist.GameExcludesiveExtendActivity;
import cn.tellanor.client.mobile.gamesave.extendlist.GameExtendActivity;
import cn.tellanor.client.mobile.home.banner.ItemDecorations;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.my.MyGameListAdvertBean;
import cn.tellanor.models.common.bean.my.MyGameListBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.ParamsLinearlayoutManager;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import cn.tellanor.models.common.widget.StateRecyclerView;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;
import app.data.AppState;
import app.data.DialogBuilder;
import app.data.HttpExecutor;
import app.data.ImageUtils;

import app.net.ApiClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MyGameListFragment extends BaseBindingFragment<FragmentMyGameListBinding>
        implements SimpleAdapterHelper.IMultiplicityCall, StateRecyclerView.ICallListener {
    /**
     * View_Type定义
     */
    private final int VIEW_TYPE_GAME = 0;
    private final int VIEW_TYPE_SELECT = 1;
    private final int VIEW_TYPE_ADVERT = 2;
    private final int VIEW_TYPE_SMALL_LIST = 3;
    /**
     * Index that getItemViewType keeps out of the plain game type: a GamesBean at this position
     * gets the select layout. With the initial 0, the first game row uses the select layout.
     */
    int gamePosition = 0;
    /**
     * Created by initViews. Its rows are typed, laid out and bound by this fragment's
     * IMultiplicityCall methods.
     */
    SimpleAdapterHelper.MultiplicityAdapter adapter;
    /**
     * Hints still to be shown before the current game starts. startGameWithHints refills it, and
     * showHintDialog reads it by index.
     */
    List<GameBean.GameHint> hints = new ArrayList<>();
    /**
     * Middle part of each hint's stored key, joined as gameId + prefix + hintId. For example, game
     * 12 and hint 3 give "12_SHOW_GAME_HINT_3".
     */
    String hintKeyPrefix = "_SHOW_GAME_HINT_";
    int hintIndex = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mygamelist;
    }

    /**
     * Sent as the "row" parameter of every page request.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Last page number requested: onLoadMore increments it, onRefresh resets it to 1, and
     * onStateReload asks for it again.
     */
    private int page = 1;

    public MyGameListFragment() {

    }

    /**
     * Builds the common parameters and adds module, action, category, row count and page number.
     * GameListPageCallback is given this fragment and pageNo, and the response is handled there.
     */
    private void loadPage(int pageNo) {
        Map<String, String> params = AppSettings.buildCommonParams(getActivity());
        // The action name depends on the channel: "recent_payed_games" for the phone-pack channel,
        // "mygames" otherwise.
        String moduleKey = AppSettings.isPhonePackChannel(getActivity()) ? "recent_payed_games" : "mygames";
        params.put("m", "GameList");
        params.put("a", moduleKey);
        params.put("cat", "8");

        params.put("row", PAGE_SIZE + "");
        params.put("page", pageNo + "");
        HttpExecutor.execute(ApiClient.getInstance().getApi().getMyGameList(params), getActivity(), new GameListPageCallback(this, pageNo));
    }

    public void showAd() {
        // GameListAdvertCallback receives the advert response together with this fragment.
        ApiRequests.getInstance().getGameLibraryAdvert(getActivity(), new GameListAdvertCallback(this));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Load-more starts out disabled here.
        getBinding().stateRecyclerView.setLoadMoreEnable(false);
        setTitleBarVisibility(View.GONE);
        // The empty state shows a fixed image and the "no game" text when the list has no rows.
        getBinding().stateRecyclerView.getLlState().setEmptyImage(R.drawable.icon_video_center_cache_empty);
        getBinding().stateRecyclerView.getLlState().setEmptyText(getResources().getString(R.string.not_any_game_title));
        getBinding().stateRecyclerView.addItemDecoration(new ItemSpacingDecoration(this));
        // Passing this fragment makes its getItemViewType, getItemLayoutId and onBindItemData
        // drive every row of the adapter.
        adapter = getBinding().stateRecyclerView.initMultiAdapter(this);
        // Registers this fragment for onLoadMore, onRefresh and onStateReload.
        getBinding().stateRecyclerView.setListener(this);
        // The loading state is shown before the first request goes out. The request then uses
        // page, which is 1 at this point.
        getBinding().stateRecyclerView.setStateLoadding();
        loadPage(page);
    }

    @Override
    public int getItemViewType(int pos, Object object) {
        if (gamePosition != pos && object instanceof MyGameListBean.GamesBean) {
            return VIEW_TYPE_GAME;
        }
        if (object instanceof MyGameListAdvertBean.AdvertBean) {
            return VIEW_TYPE_ADVERT;
        }
        if (object instanceof MyGameListAdvertBean.DataBean) {
            return VIEW_TYPE_SMALL_LIST;
        }
        return VIEW_TYPE_SELECT;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == VIEW_TYPE_GAME) {
            return R.layout.item_mygamenormal;
        }
        if (viewType == VIEW_TYPE_ADVERT) {
            return R.layout.item_mygame_advert;
        }
        if (viewType == VIEW_TYPE_SMALL_LIST) {
            return R.layout.item_mygame_smailer_list;
        }
        return R.layout.item_mygame_select;
    }

    public void deleteGame(int game_id) {
        // Asks for the game's current state first. DeleteGameCallback, which holds the game id,
        // acts on the reply.
        AppSettings.requestGameState(getActivity(), game_id, new DeleteGameCallback(this, game_id));
    }

    public void openGameSave(int gameId) {
        GameSaveActivity.start(getActivity(), gameId, -1);
    }

    /**
     * The save button: the game's saves when it keeps saves, else its extensions.
     */
    public void openGameSaveOption(int saveEnabled, int type, int gameId) {
        // The two values are compared with each other rather than with a fixed number. For
        // example, 1 and 1 open the saves, while 1 and 0 open the non-VIP extension screen.
        if (saveEnabled == type) {
            openGameSave(gameId);
        } else {
            openGameExtend(false, gameId);
        }
    }

    public void showGameDetailDialog(int game_id) {
        // GameFaqActionListener receives the dialog's actions along with the game id.
        GameDetailMoreDialog gameDetailMoreDialog = new GameDetailMoreDialog(getActivity(), new GameFaqActionListener(this, game_id));
        gameDetailMoreDialog.show();
    }

    @Override
    public void onBindItemData(final View view, final int position, final int viewType, Object data) {
        if (viewType == VIEW_TYPE_GAME) {
            // Game row: it gets a title, a description, a cover with rounded corners, and a click
            // listener on the whole row.
            final MyGameListBean.GamesBean gamesBean = (MyGameListBean.GamesBean) data;
            ItemMyCollectBinding itemMyCollectBinding = DataBindingUtil.bind(view);
            itemMyCollectBinding.setTitle(gamesBean.getGame_name());
            itemMyCollectBinding.desc.setText(gamesBean.getShort_desc());
            // MyGameItemClickListener also gets the adapter position of the row.
            itemMyCollectBinding.getRoot().setOnClickListener(new MyGameItemClickListener(this, gamesBean, position));
            itemMyCollectBinding.executePendingBindings();
            int x = (int) getResources().getDimension(R.dimen.px_12);
            // All eight radius values come from px_12. The last argument is true only for expired
            // games (getExpired() > 0).
            ImageBindingAdapters.loadPicWithCorners(itemMyCollectBinding.image, gamesBean.getMid_title_pic(), getResources().getDrawable(R.drawable.home_recommend_banner_big), new float[]{x, x, x, x, x, x, x, x}, gamesBean.getExpired() > 0);
        } else if (viewType == VIEW_TYPE_SELECT) {
            final MyGameListBean.GamesBean gamesBean = (MyGameListBean.GamesBean) data;
            ViewDataBinding binding = DataBindingUtil.bind(view);
            final View.OnClickListener clickListener = new SelectedItemClickListener(this, gamesBean);
            // The bound layout must be a GameListItemBindingBase subtype, or the cast throws.
            GameListItemBindingBase gameListItemBinding = (GameListItemBindingBase) binding;
            gameListItemBinding.levelInfo.pbLevel.setEnabled(false);
            gameListItemBinding.btnPlay.setOnClickListener(clickListener);

            gameListItemBinding.tvShortDesc.setText(gamesBean.getShort_desc());
            gameListItemBinding.setTitle(gamesBean.getGame_name());

            int x = (int) getResources().getDimension(R.dimen.px_12);
            ImageBindingAdapters.loadPicWithCorners(gameListItemBinding.ivCover, gamesBean.getMid_title_pic(), getResources().getDrawable(R.drawable.home_recommend_banner_big), new float[]{x, x, x, x, x, x, x, x}, gamesBean.getExpired() > 0);
            gameListItemBinding.executePendingBindings();
            gameListItemBinding.btnExtra.setVisibility(View.GONE);
            // The save button shows only when save_enabled is exactly 1.
            gameListItemBinding.btnSave.setVisibility(gamesBean.getSave_enabled() == 1 ? View.VISIBLE : View.GONE);
            // The multiplayer button needs more than one allowed player and an expired value of 0.
            gameListItemBinding.btnMultiPlayer.setVisibility((gamesBean.getMax_player() > 1 && gamesBean.getExpired() == 0) ? View.VISIBLE : View.GONE);
            // The save-list button needs at least one save, a channel config that is not hidden,
            // and a user hide type of zero or less.
            gameListItemBinding.btnSaveList.setVisibility((gamesBean.getSave_cnt() > 0 && !ChannelConfigSelector.getInstance().getConfig().isHidden() && (AppState.getInstance(getActivity()).getUserInfo().getHide_type() <= 0)) ? View.VISIBLE : View.GONE);
            gameListItemBinding.btnSaveList.setOnClickListener(new SaveListClickListener(this, gamesBean));
            // Level block. It is hidden when level_info is null or the level is 0. Levels 1 to 6
            // set a title colour, and levels 2 to 6 also pick their own progress drawable. Any
            // other level shows the block with the level1 drawable and leaves the title colour
            // unchanged.
            if (gamesBean.getLevel_info() != null) {
                gameListItemBinding.levelInfo.getRoot().setVisibility(View.VISIBLE);
                gameListItemBinding.levelInfo.tvLevelTitle.setText(gamesBean.getLevel_info().getTitle());
                int progressResId = R.drawable.progress_my_game_list_level1;
                if (gamesBean.getLevel_info().getLevel() == 0) {
                    gameListItemBinding.levelInfo.getRoot().setVisibility(View.GONE);
                } else if (gamesBean.getLevel_info().getLevel() == 1) {
                    gameListItemBinding.levelInfo.getRoot().setVisibility(View.VISIBLE);
                    gameListItemBinding.levelInfo.tvLevelTitle.setTextColor(getResources().getColor(R.color.colorGameLevel1));
                } else if (gamesBean.getLevel_info().getLevel() == 2) {
                    gameListItemBinding.levelInfo.getRoot().setVisibility(View.VISIBLE);
                    progressResId = R.drawable.progress_my_game_list_level2;
                    gameListItemBinding.levelInfo.tvLevelTitle.setTextColor(getResources().getColor(R.color.colorGameLevel2));
                } else if (gamesBean.getLevel_info().getLevel() == 3) {
                    gameListItemBinding.levelInfo.getRoot().setVisibility(View.VISIBLE);
                    progressResId = R.drawable.progress_my_game_list_level3;
                    gameListItemBinding.levelInfo.tvLevelTitle.setTextColor(getResources().getColor(R.color.colorGameLevel3));
                } else if (gamesBean.getLevel_info().getLevel() == 4) {
                    gameListItemBinding.levelInfo.getRoot().setVisibility(View.VISIBLE);
                    progressResId = R.drawable.progress_my_game_list_level4;
                    gameListItemBinding.levelInfo.tvLevelTitle.setTextColor(getResources().getColor(R.color.colorGameLevel4));
                } else if (gamesBean.getLevel_info().getLevel() == 5) {
                    gameListItemBinding.levelInfo.getRoot().setVisibility(View.VISIBLE);
                    progressResId = R.drawable.progress_my_game_list_level5;
                    gameListItemBinding.levelInfo.tvLevelTitle.setTextColor(getResources().getColor(R.color.colorGameLevel5));
                } else if (gamesBean.getLevel_info().getLevel() == 6) {
                    gameListItemBinding.levelInfo.getRoot().setVisibility(View.VISIBLE);
                    progressResId = R.drawable.progress_my_game_list_level6;
                    gameListItemBinding.levelInfo.tvLevelTitle.setTextColor(getResources().getColor(R.color.colorGameLevel6));
                }
                // Progress is elapsed time over upgrade time, capped at 100. For example, 1800 of
                // 3600 gives 50, and 4000 of 3600 gives 100. If totalTime is 0 and currenTime is
                // not negative, the quotient is NaN, and the int cast turns it into 0.
                float currenTime = gamesBean.getLevel_info().getCur_pay_game_time();
                float totalTime = gamesBean.getLevel_info().getTotal_upgrade_time();
                gameListItemBinding.levelInfo.pbLevel.setProgress((int) (Math.min(currenTime, totalTime) / totalTime * 100));
                ImageBindingAdapters.loadPicPlain(gameListItemBinding.levelInfo.ivLevelIcon, gamesBean.getLevel_info().getIcon(), null);
                // The level counts as full once the current time reaches the total. Otherwise the
                // intro shows the remaining time divided by 60 and truncated; for example, 3600 −
                // 1800 = 1800 gives 30.
                if (Math.min(currenTime, totalTime) == totalTime) {
                    gameListItemBinding.levelInfo.tvLevelIntro.setText(getResources().getString(R.string.mygamelist_item_level_info_intro_level_full));
                } else {
                    gameListItemBinding.levelInfo.tvLevelIntro.setText(String.format(getResources().getString(R.string.mygamelist_item_level_info_intro), (int) ((totalTime - currenTime) / 60) + ""));
                }
                gameListItemBinding.levelInfo.pbLevel.setProgressDrawable(getResources().getDrawable(progressResId));
            } else {
                gameListItemBinding.levelInfo.getRoot().setVisibility(View.GONE);
            }
            // Each button gets its own listener object, which holds this fragment and the row's
            // bean.
            gameListItemBinding.btnMultiPlayer.setOnClickListener(new MultiPlayerClickListener(this, gamesBean));
            gameListItemBinding.btnSave.setOnClickListener(new GameSaveOptionClickListener(this, gamesBean));
            gameListItemBinding.btnExtra.setOnClickListener(new SaveGameClickListener(this, gamesBean));
            gameListItemBinding.btnMore.setOnClickListener(new MyGameClickListener(this, gamesBean));
            gameListItemBinding.btnPlay.setOnClickListener(new PlayClickListener(this, gamesBean));
            gameListItemBinding.btnDetail.setOnClickListener(new DetailClickListener(this, gamesBean));
        } else if (viewType == VIEW_TYPE_ADVERT) {
            // Advert row: it gets a title, a picture with px_8 rounded corners, a click listener
            // on the row and a separate listener on the close button.
            ItemMyGameAdvertBinding itemMyGameAdvertBinding = DataBindingUtil.bind(view);
            final MyGameListAdvertBean.AdvertBean advertBean = (MyGameListAdvertBean.AdvertBean) data;
            itemMyGameAdvertBinding.setTitle(advertBean.getAdvert_name());
            itemMyGameAdvertBinding.executePendingBindings();
            int x = (int) getResources().getDimension(R.dimen.px_8);
            ImageBindingAdapters.loadPicCorners(itemMyGameAdvertBinding.ivAdvert, advertBean.getAdvert_pic(), null, new float[]{x, x, x, x, x, x, x, x});
            itemMyGameAdvertBinding.getRoot().setOnClickListener(new AdvertClickListener(this, advertBean));
            itemMyGameAdvertBinding.btnClose.setOnClickListener(new MyGameAdvertClickListener(this, advertBean));
        } else if (viewType == VIEW_TYPE_SMALL_LIST) {
            ItemMyGameHotRecommendBinding itemMyGameHotRecommendBinding = DataBindingUtil.bind(view);
            final MyGameListAdvertBean.DataBean dataBean = (MyGameListAdvertBean.DataBean) data;
            // Small-list row: a new horizontal adapter is built on every bind and filled with the
            // bean's transverse items through SimailerItemBinder.
            AdapterBinderContext adapterBinderContext = new AdapterBinderContext<>().setLayoutId(R.layout.item_my_game_list_sub_hot_recommend).setBinder(new SimailerItemBinder(this));
            List<MyGameListAdvertBean.DataBean.TransverseBean> list = dataBean.getTransverse();
            adapterBinderContext.addAll(list);
            itemMyGameHotRecommendBinding.rvHotRecommend.setLayoutManager(new ParamsLinearlayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL));
            itemMyGameHotRecommendBinding.rvHotRecommend.setAdapter(adapterBinderContext);
            itemMyGameHotRecommendBinding.rvHotRecommend.setOverScrollMode(View.OVER_SCROLL_NEVER);
            ItemDecorations.replaceItemDecoration(itemMyGameHotRecommendBinding.rvHotRecommend, new SpacingItemDecoration(this));
        }
    }

    @Override
    public void onLoadMore() {
        // The pre-increment updates page before the request, so page always holds the page last
        // asked for.
        loadPage(++page);
    }

    @Override
    public void onRefresh() {
        // Goes back to the first page before reloading.
        page = 1;
        loadPage(page);
    }

    @Override
    public void onStateReload(View view) {
        // Asks again for the last requested page, without changing page.
        loadPage(page);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    public void startGame(GameBean gameBean, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        // GameCoreManager prepares first. StartGameCallback, holding the game and the queue info,
        // continues from there.
        GameCoreManager.getInstance().prepareStart(new StartGameCallback(this, gameBean, queueGameInfo));
    }

    public void showAlert(String title, String msg) {
        // Without an activity, such as after the fragment is detached, no alert is shown.
        if (getActivity() == null) {
            return;
        }
        DialogBuilder.showAlert(getActivity(), title, msg, new AlertDialogCallback(this));
    }

    void showGameSubDialog(int gameId, int gameState) {
        // GameSubDialogListener receives the dialog's result along with the game state and id.
        new GameSubDialog(getActivity(), new GameSubDialogListener(this, gameState, gameId)).show();
    }

    /**
     * Returns whole seconds since the epoch, or 0 for null; for example, 1500 ms gives 1.
     * Integer.valueOf throws NumberFormatException when the seconds are past the int range.
     */
    public static int toUnixTime(Date date) {
        if (date == null) {
            return 0;
        }
        return Integer.valueOf(String.valueOf(date.getTime() / 1000));
    }

    public void unsubscribeGame(int isCurrentUser, int game_id, int gameid) {
        // The state request uses gameid. UnsubscribeGameCallback gets game_id, isCurrentUser and
        // gameid.
        AppSettings.requestGameState(getActivity(), gameid, new UnsubscribeGameCallback(this, game_id, isCurrentUser, gameid));
    }

    public void updateGameState(int game_id, int isRemainingSpace, int gameid, int isCanExtend) {
        // Requests the state of game_id. The callback gets isCanExtend, isRemainingSpace and
        // gameid to act on the reply.
        AppSettings.requestGameState(getActivity(), game_id, new UpdateGameStateCallback(this, isCanExtend, isRemainingSpace, gameid));
    }

    public void openGameExtend(boolean isVip, int gameId) {
        // VIP users get the exclusive extension screen, and everyone else gets the normal one.
        if (isVip) {
            GameExcludesiveExtendActivity.start(getActivity(), gameId);
        } else {
            GameExtendActivity.start(getActivity(), gameId);
        }
    }

    public void launchGame(GameBean game, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        // A null game does nothing. Otherwise the host activity must be a BaseActivity, and the
        // launcher calls requestQueue with the given queue info.
        if (game == null) {
            return;
        }
        GameLauncher gameLancher = new GameLauncher((BaseActivity) getActivity(), null).setGameBean(game);
        gameLancher.requestQueue(queueGameInfo);
    }

    void showHintDialog(GameBean game, int pos, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        // Once pos is past the last filtered hint, the game starts instead of showing a dialog.
        if (pos >= hints.size()) {
            startGame(game, queueGameInfo);
            return;
        }
        GameBean.GameHint hint = hints.get(pos);
        TellanorDialog mAlertDialog = new TellanorDialog(getActivity());
        // Two buttons: HintNotShowListener, given the game and the hint, handles "don't show
        // again", and HintConfirmListener handles OK.
        mAlertDialog.BuildTwoBtnScrollView(getActivity().getString(R.string.gamedetail_tip_lab), hint.getContent(), new HintNotShowListener(this, game, hint, mAlertDialog), getActivity().getString(R.string.gamedetail_not_show_tips_lab), new HintConfirmListener(this, mAlertDialog), getActivity().getString(R.string.ok));

        // HintDismissListener holds pos, the game and the queue info, and handles what follows
        // once the dialog closes.
        mAlertDialog.setOnDismissListener(new HintDismissListener(this, pos, game, queueGameInfo));
        // Touches outside the dialog do not dismiss it.
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.show();
    }

    public void startGameWithHints(GameBean gameBean, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        // A null game does nothing. A game with no hints starts at once.
        if (gameBean == null) {
            return;
        }
        if (gameBean.getHint().size() > 0) {
            // Rebuilds the list from scratch and restarts at index 0, so hints left over from an
            // earlier game are dropped.
            hints.clear();
            hints = new ArrayList<>();
            hintIndex = 0;
            int gameId = gameBean.getGame_id();
            for (int i = 0; i < gameBean.getHint().size(); i++) {
                GameBean.GameHint gameHint = gameBean.getHint()
                        .get(i);
                String url = gameId + hintKeyPrefix + gameHint.getId();
                // The stored flag is read with true as the default, so a hint is kept until false
                // is stored under its key.
                if (ImageUtils.getBoolean(getActivity(), url, true)) {
                    hints.add(gameHint);
                }
            }
            // If every hint was switched off, the game starts directly. Otherwise the first kept
            // hint is shown.
            if (hints.size() == 0) {
                startGame(gameBean, queueGameInfo);
            } else {
                showHintDialog(gameBean, hintIndex, queueGameInfo);
            }

        } else {
            startGame(gameBean, queueGameInfo);
        }
    }
}
