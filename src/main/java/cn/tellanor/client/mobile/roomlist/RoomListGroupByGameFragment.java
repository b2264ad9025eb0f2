/*
 * Shows games with their live room counts in two groups, built from the joinedGames and
 * unjoinedGames lists. Room lists reach onRoomList, which is registered in initViews and passed to
 * requestRoomList. They are grouped by game id into roomsByGame, and rebuildGameList then queues a
 * GameListRebuildTask. That task sorts the games, publishes displayedGames and posts a
 * RefreshAdapterTask to handler. The adapter then calls getItemViewType, getItemLayoutId and
 * onBindItemData for each row. These lists are read and replaced both on the executor thread and
 * on the handler's thread.
 */
package cn.tellanor.client.mobile.roomlist;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.AnyThread;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.net.ApiClient;
import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.Logger;
import app.data.SpaceItemDecoration;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.FragmentRoomListGroupbygameBinding;
import cn.tellanor.client.mobile.binding.ItemRoomGameListBinding;
import cn.tellanor.client.mobile.binding.SingleTextBinding;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.home.banner.HomeFooterView;
import cn.tellanor.client.mobile.home.tab.PagerController;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;

import com.tellanor.clientcore.GlsNotify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


public class RoomListGroupByGameFragment extends BaseBindingFragment<FragmentRoomListGroupbygameBinding>
        implements SimpleAdapterHelper.IMultiplicityCall, GameCoreManager.RefreshListener, GameCoreManager.RoomListListener, HomeFooterView, PagerController {

    private static final String TAG = "RoomListGroupByGameFrag";
    /**
     * Created in initViews; rebuildGameList does nothing while it is null.
     */
    SimpleAdapterHelper.IAdapter adapter = null;

    /**
     * Replaced on each onSupportVisible because a cancelled Timer cannot schedule tasks again.
     */
    private Timer refreshTimer = new Timer();
    /**
     * Maps a game id to the rooms from the last successful onRoomList; it is rebuilt from scratch
     * each time.
     */
    HashMap<Integer, List<GlsNotify.GlsRoomList.Room>> roomsByGame = new HashMap<>();
    /**
     * Rows the adapter shows: joined games, one separator entry, then unjoined games.
     */
    List<GameBean> displayedGames = new ArrayList<>();
    List<GameBean> joinedGames = new ArrayList<>();
    List<GameBean> unjoinedGames = new ArrayList<>();
    ExecutorService executor;
    /**
     * getItemViewType maps tipsGameId to type 1 and separatorGameId to type 2.
     */
    final private int separatorGameId = -11;
    final private int tipsGameId = -10;

    /**
     * Checked by GameItemClickListener and passed on to RoomListActivity.
     */
    int filterMode = 0;

    Handler handler = new Handler();
    /**
     * Posted by onRefreshRequested; it calls requestGameList.
     */
    Runnable requestRunnable = new RoomListRequestTask(this);
    @Nullable
    Runnable pendingRefresh;
    /**
     * Set when reset() runs before the view exists, so that initViews makes the deferred game list
     * request.
     */
    boolean needsRequest = true;
    /**
     * Set by setFooterVisible; while it is false, isFooterVisible always returns true.
     */
    boolean topVisible;

    private void stopRefreshTimer() {
        try {
            refreshTimer.cancel();
            Logger.e("RequestRoomList====================onPause");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void requestGameList() {

        // Without an activity there is no context for the common params or the HTTP call, so the
        // request is skipped.
        if (getActivity() == null) {
            return;
        }

        LinkedHashMap<String, String> params = AppSettings.buildCommonParams(getActivity());
        params.put("m", "GameList");
        params.put("a", "roomgames");

        HttpExecutor.execute(ApiClient.getInstance().getService().getRoomGames(params), getActivity(), new RoomGameListCallback(this));
    }

    final void requestRoomList() {

        // Skipped silently until GameCoreManager is ready; this fragment is passed as the listener
        // for the reply.
        if (GameCoreManager.getInstance().isReady()) {
            Logger.e("RequestRoomList====================");
            GameCoreManager.getInstance().requestRoomList(0, 0, false, this);
        }
    }

    @AnyThread
    final void rebuildGameList() {
        GameListRebuildTask task;

        // Nothing is queued before initViews has created the adapter.
        if (adapter != null) {
            displayedGames.clear();
            displayedGames = new ArrayList<>();

            // A single lazily created thread runs rebuilds one at a time in the order they were
            // queued, so the last queued rebuild publishes last.
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }

            task = new GameListRebuildTask(this);
            executor.execute(task);
        }
    }

    @Override
    public void onLoadMore2() {

        if (isViewCreated()) {
            try {
                getBinding().list.smoothScrollToPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_room_list_groupbygame;
    }

    @Override
    public int getItemViewType(int index, Object data) {
        // 0 marks an ordinary game row; data that is not a GameBean also gets 0.
        int ret = 0;

        if (data != null && data instanceof GameBean) {
            if (((GameBean) data).getGame_id() == tipsGameId) {
                ret = 1;
            } else if (((GameBean) data).getGame_id() == separatorGameId) {
                ret = 2;
            }
        }

        return ret;
    }

    @Override
    public int getItemLayoutId(int type) {

        // The parameter is reused to hold the layout id; types 1 and 2 share the tips layout and
        // differ only in the label that onBindItemData sets.
        if (type == 1) {
            type = R.layout.item_room_game_tips;
        } else if (type == 2) {
            type = R.layout.item_room_game_tips;
        } else {
            type = R.layout.item_room_game_list;
        }

        return type;
    }

    @Override
    public boolean onRefreshRequested() {
        // Posted rather than called, so the game list request runs later on the handler's thread,
        // and false is returned right away.
        handler.post(requestRunnable);
        return false;
    }

    @Override
    public void onBindItemData(View view, int index, int type, Object data) {
        ViewDataBinding binding = DataBindingUtil.bind(view);

        switch (type) {
            case 1:
            case 2: {
                ((SingleTextBinding) binding).setLabel(getString(type == 1 ? R.string.room_game_list_exist_lab : R.string.room_game_list_not_exist_lab));
                break;
            }
            default:

                if (null != data) {
                    GameBean param = (GameBean) data;
                    ItemRoomGameListBinding realBinding = (ItemRoomGameListBinding) binding;
                    realBinding.setGameName(param.getGame_name());
                    realBinding.setShortDesc(param.getShort_desc());
                    // Falls back to title_pic when mid_title_pic is null or empty.
                    realBinding.setImageUrl(TextUtils.isEmpty(param.getMid_title_pic()) ? param.getTitle_pic() : param.getMid_title_pic());

                    int vipType = 0;

                    // vipType is 0 without vip_level, 1 for vip only, and 2 when svip_level is
                    // also set; e.g. vip 3 with svip 0 gives 1, while svip 2 with vip 0 still
                    // gives 0.
                    if (param.getVip_level() > 0) {
                        if (param.getSvip_level() > 0)
                            vipType = 2;
                        else
                            vipType = 1;
                    }

                    realBinding.setVipType(vipType);
                    realBinding.executePendingBindings();

                    realBinding.setRoomCountText(String.format(getString(R.string.room_count_groupby_game), param.getRoomCount()));
                    // A new listener on every bind captures this row's index and bean, so a
                    // recycled view does not keep an earlier game.
                    realBinding.getRoot().setOnClickListener(new GameItemClickListener(this, index, param));
                }
                break;
        }
    }

    @Override
    public void setCurrentItem(int position) {
    }

    @Override
    public void reset() {
        // With no view yet, the request is deferred to initViews through needsRequest.
        if (isViewCreated()) {
            requestGameList();
        } else {
            if (!isViewCreated()) {
                needsRequest = true;
            }
        }
    }

    @Override
    public void setFooterVisible(boolean visible) {
        topVisible = visible;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Log.d(TAG, "onSupportVisible() called");
        // Requests once right away, then runs RefreshTimerTask every 30 s after a 30 s delay until
        // onSupportInvisible cancels the timer.
        requestRoomList();
        // 每隔30s执行一次
        try {
            refreshTimer = new Timer();
            refreshTimer.schedule(new RefreshTimerTask(this), 30000, 30000);
            Logger.e("RequestRoomList====================onSupportVisible");
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        stopRefreshTimer();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The title bar is hidden only when arguments exist and their data flag is false; with no
        // arguments it is shown.
        if (this.getArguments() != null && !this.getArguments().getBoolean("data")) {
            setTitleBarVisibility(View.GONE);
            setTitle2(getString(R.string.room_list_title));
        } else {
            setTitleBarVisibility(View.VISIBLE);
            setTitle2(getString(R.string.room_list_title));
        }

        // Pull-to-refresh and load-more are turned off; refreshes come from onSupportVisible, the
        // timer and onRefreshRequested.
        getBinding().list.setRefreshEnable(false);
        getBinding().list.setLoadMoreEnable(false);
        adapter = getBinding().list.initMultiAdapter(this);

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration();
        itemDecoration.setSpace((int) getResources().getDimension(R.dimen.px_18));
        getBinding().list.addItemDecoration(itemDecoration);
        getBinding().list.getRecyclerView().addOnScrollListener(new RoomListScrollListener(this));

        Log.d(TAG, "initData() called with: savedInstanceState = [" + savedInstanceState + "]");

        // Cleared after the first request so a later initViews does not repeat it unless reset()
        // sets it again.
        if (needsRequest) {
            requestGameList();
            needsRequest = false;
        }

        GameCoreManager.getInstance().addRoomListListener(this);
    }

    @Override
    public boolean onRoomList(GlsNotify.GlsRoomList rooms) {

        // Any non-zero code leaves roomsByGame and the list as they were.
        if (rooms.s_Code == 0) {
            Logger.d("ZQ", "RoomListReceiver------------");
            // Regrouped from scratch, so a game whose rooms have all closed drops out and gets a
            // count of 0 on rebuild; e.g. rooms for games 7, 7 and 9 give {7: two rooms, 9: one
            // room}.
            roomsByGame.clear();

            for (int i = 0; i < rooms.s_Rooms.length; i++) {
                GlsNotify.GlsRoomList.Room room = rooms.s_Rooms[i];
                int key = room.s_RoomGame.s_GameID;
                List<GlsNotify.GlsRoomList.Room> games;
                if (!roomsByGame.containsKey(key)) {
                    games = new ArrayList<>();
                } else {
                    games = roomsByGame.get(key);
                }
                games.add(room);
                roomsByGame.put(key, games);
            }

            rebuildGameList();

            // Marks loading as finished only once some games are known; these lists may still hold
            // their values from before the queued rebuild.
            if (joinedGames.size() > 0 || unjoinedGames.size() > 0) {
                getBinding().list.setLoadEnd(true);
                getBinding().list.setStateSuccess();
            }
        }

        return true;
    }

    @Override
    public void onDestroy() {
        GameCoreManager.getInstance().removeRoomListListener(this);

        if (executor != null) {
            try {
                // shutdown() refuses new rebuilds but lets a queued or running one finish.
                executor.shutdown();
                handler.removeCallbacks(requestRunnable);

                if (pendingRefresh != null) {
                    handler.removeCallbacks(pendingRefresh);
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            } finally {
                // Cleared even if shutdown throws, so a later rebuildGameList would create a fresh
                // executor.
                executor = null;
            }
        }

        super.onDestroy();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isFooterVisible() {

        if (!isViewCreated() || !topVisible) {
            return true;
        }

        int offset;
        int range;

        try {
            offset = getBinding().list.getRecyclerView().computeVerticalScrollOffset();
            range = getBinding().list.getRecyclerView().computeVerticalScrollExtent();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }

        // A zero extent counts as visible.
        if (range == 0) {
            return true;
        }

        // Counts as visible while scrolled less than one screen height: with an extent of 1200, an
        // offset of 800 gives true and an offset of 1500 gives false.
        return offset < range;
    }
}
