/*
 * Tracks the user's cloud game state and mirrors it onto every registered floating view. All view
 * state lives in static fields: the label (a queue region and position, or a game name), the
 * visibility and the click handler. A view added with addFloat is brought up to date at once by
 * syncFloat, and each update method stores the new value before pushing it to each registered
 * view. While running, the service listens for three local broadcasts and polls GameCoreManager
 * every 20 seconds while the float is showing. Running-game results go through
 * GameCoreManager.handleRunningGames into callbacks that show a game name or a queue position, or
 * hide the float.
 */
package cn.tellanor.client.mobile.core;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import cn.tellanor.client.mobile.ConnectGsActivity;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.client.mobile.MoveGameActivity;
import cn.tellanor.client.mobile.queue.GameQueueStepNormalActivity;
import cn.tellanor.client.mobile.queue.GameDetailCommonBean;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import app.net.NetCallback;
import app.data.AppContext;
import cn.tellanor.models.common.util.LogUtil;
import cn.tellanor.models.common.util.ParamUtil;
import cn.tellanor.models.common.widget.IFloatAction;

import com.tellanor.clientcore.GlsNotify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class GameStatusService extends Service implements IFloatAction {

    /**
     * Master switch: when false, showFloat does nothing and syncFloat hides new views.
     */
    public static boolean floatEnabled = true;

    /**
     * Static registry of floating views; it outlives any service instance and is emptied by
     * destroyFloat.
     */
    private static ArrayList<IFloatAction> floatViews = new ArrayList<>();

    /**
     * Registers a view and applies the current state to it, so views created after an update still
     * show the right label and visibility.
     */
    public static void addFloat(IFloatAction view) {
        floatViews.add(view);
        syncFloat(view);
    }

    /**
     * A queue label takes precedence over a game name. The update methods keep at most one of them
     * non-empty, so only the latest kind is applied. The view is shown only when floats are both
     * enabled and showing, and it always gets the current click listener, which may be null.
     */
    public static void syncFloat(IFloatAction view) {
        if (!TextUtils.isEmpty(viewName)) {
            view.updateViewNameAndPosition(viewName, viewPosition);
        } else if (!TextUtils.isEmpty(gameName)) {
            view.updateViewGameName(gameName);
        }
        if (floatEnabled && floatShowing) {
            view.showFloat();
        } else {
            view.hideFloat();
        }
        view.updateViewClick(clickListener);
    }

    public static void removeFloat(IFloatAction view) {
        floatViews.remove(view);
    }
    public static boolean containsFloat(IFloatAction view){
        return floatViews.contains(view);
    }
    public static void prepare(Context context) {

    }

    static GameStatusService instance;

    /**
     * Returns the instance stored by onCreate. Before the service is created, it returns a new,
     * uncreated instance on each call without storing it.
     */
    public static GameStatusService getInstance() {
        return instance == null ? new GameStatusService() : instance;
    }

    public void setEnabled(boolean enable) {
        applyEnabled(enable, true);
    }

    /**
     * Writes the shared static enabled flag. When force is true it also shows or hides all views
     * right away; otherwise the flag takes effect on the next show or sync.
     */
    public void applyEnabled(boolean enable, boolean force) {
        this.floatEnabled = enable;
        if (force) {
            if (floatEnabled) {
                showFloat();
            } else {
                hideFloat();
            }
        }
    }

    /**
     * Binding is not supported; null is returned to every bind request.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Registers for the three local actions handled by GameStatusReceiver, refreshes games once,
     * then schedules a poll that starts immediately and repeats every 20,000 ms. The poll only
     * refreshes while the float is showing, so a hidden float pauses polling.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LogUtil.info("ZQ", "GameStatusService....");
        receiver = new GameStatusReceiver();
        IntentFilter mIf = new IntentFilter();
        mIf.addAction("ACCOUNT_STATUS_CHANGE");
        mIf.addAction("QUERY_RUNNING_GAME_RESULT");
        mIf.addAction("DEVICE_CHANGE_NOTIFY");
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(receiver, mIf);

        // Cancels any earlier timer so that only one polling task runs.
        if (timer != null) {
            timer.cancel();
        }
        GameCoreManager.getInstance().refreshGames();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (floatShowing) {
                    GameCoreManager.getInstance().refreshGames();
                }

            }
        }, 0, 20_000);
    }

    private long lastUpdate = 0;

    Timer timer = null;

    /**
     * Handles the broadcasts registered in onCreate. An account status change triggers a refresh,
     * a running-games result is dispatched by state, and a device change hides the float and
     * clears queue waiting.
     */
    class GameStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ACCOUNT_STATUS_CHANGE")) {
                GameCoreManager.getInstance().refreshGames();
            } else if (action.equals("QUERY_RUNNING_GAME_RESULT")) {
                // The result arrives as a serializable extra named "data"; the callbacks below
                // capture it, and several of them read fields from it rather than from their own
                // parameters.
                final GlsNotify.GlsRunningGames runningGames = (GlsNotify.GlsRunningGames) intent.getSerializableExtra("data");
                GameCoreManager.handleRunningGames(runningGames, new GameCoreManager.ConnectGsCallback() {
                    @Override
                    public void onConnectGs(boolean needPincode, GlsNotify.GlsConnectGSInfo gsInfo) {
                        onGameRunning(needPincode, gsInfo);
                    }

                    // While the game is stopping, the float shows a stopping label, ignores clicks
                    // and is enabled and shown.
                    @Override
                    public void onGameStopping() {
                        updateViewGameName(getString(R.string.gls_game_stoping));
                        updateViewClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        setEnabled(true);
                    }

                    @Override
                    public void onGameRunning(boolean needPincode, GlsNotify.GlsConnectGSInfo gsInfo) {
                        // Clicking opens MoveGameActivity from the current activity with the
                        // running game's connection info; NO_HISTORY keeps that activity off the
                        // back stack once the user leaves it.
                        final View.OnClickListener mClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (AppContext.getCurrentActivity() != null) {
                                    Intent mIntent = new Intent(AppContext.getCurrentActivity(), MoveGameActivity.class);
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    mIntent.putExtra("gsinfo", runningGames.s_ConnectGSInfo);

                                    AppContext.getCurrentActivity().startActivity(mIntent);
                                }
                            }
                        };

                        // A cached bean sets the label at once. Otherwise the bean is loaded
                        // asynchronously and cached by game ID, and the label, visibility and
                        // click are applied only when it arrives, or not at all when there is no
                        // application context.
                        if (gameCache.containsKey(runningGames.s_ConnectGSInfo.s_GameID)) {
                            updateViewGameName(gameCache.get(runningGames.s_ConnectGSInfo.s_GameID).getShort_game_name());
                            setEnabled(true);
                            updateViewClick(mClickListener);
                        } else {
                            try {
                                if (AppContext.getAppContext() != null) {
                                    ParamUtil.loadGameBean(AppContext.getAppContext(), runningGames.s_ConnectGSInfo.s_GameID, new ParamUtil.GameBeanCallback() {
                                        @Override
                                        public void onLoaded(GameBean bean) {
                                            gameCache.put(runningGames.s_ConnectGSInfo.s_GameID, bean);
                                            updateViewGameName(bean.getShort_game_name());
                                            setEnabled(true);
                                            updateViewClick(mClickListener);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    // Marks the user as waiting in a queue and shows only the first normal queue
                    // entry; an empty array leaves the float unchanged.
                    @Override
                    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
                        queueWaiting = true;
                        if (runningGames.s_UserQueueInfo.s_QueueInfos.length > 0) {
                            GlsNotify.GlsUserQueueInfo.QueueInfo info = runningGames.s_UserQueueInfo.s_QueueInfos[0];
                            showQueueFloat(info, runningGames);
                        }
                    }

                    // Same as the normal queue, but reads the exclusive-mode entries.
                    @Override
                    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
                        queueWaiting = true;
                        if (runningGames.s_UserQueueInfo.s_QueueExclusiveModeInfos.length > 0) {
                            GlsNotify.GlsUserQueueInfo.QueueInfo info = runningGames.s_UserQueueInfo.s_QueueExclusiveModeInfos[0];
                            showQueueFloat(info, runningGames);
                        }
                    }

                    // With no game and no queue, the float is hidden and queue waiting is cleared.
                    @Override
                    public void onIdle() {
                        GameStatusService.this.hideFloat();
                        queueWaiting = false;
                    }

                    @Override
                    public void onError(int i) {

                    }
                });
            } else if (action.equals("DEVICE_CHANGE_NOTIFY")) {
                GameStatusService.this.hideFloat();
                queueWaiting = false;
            }
        }
    }

    public static boolean queueWaiting = false;

    private GameStatusReceiver receiver;
    public static boolean floatShowing = false;
    public static float floatX = -1;
    public static float floatY = -1;
    /**
     * Game beans by game ID, filled by loads in onGameRunning so that later results for the same
     * game skip the network load.
     */
    public static HashMap<Integer, GameBean> gameCache = new HashMap<>();

    /**
     * Current label state copied to new views by syncFloat: viewName with viewPosition describes a
     * queue, and gameName describes a running game.
     */
    private static String viewName = "";
    private static int viewPosition = 0;
    private static String gameName = "";
    private static View.OnClickListener clickListener = null;

    /**
     * Each update method below first stores the value in the static fields, then pushes it to a
     * snapshot array of the registry. Views that add or remove themselves during the loop
     * therefore do not disturb the iteration, and exceptions are caught and printed instead of
     * reaching the caller.
     */
    @Override
    public void updateViewClick(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        try {
            for (Object mView : floatViews.toArray()) {
                if (mView != null && mView instanceof IFloatAction)
                    ((IFloatAction) mView).updateViewClick(onClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        prepare(GameStatusService.this.getApplication());
    }

    @Override
    public void updateViewNameAndPosition(String name, int position) {
        // Clearing gameName makes the queue label the one syncFloat applies.
        this.viewName = name;
        this.viewPosition = position;
        this.gameName = "";
        try {
            for (Object mView : floatViews.toArray()) {
                if (mView != null && mView instanceof IFloatAction)
                    ((IFloatAction) mView).updateViewNameAndPosition(name, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        prepare(GameStatusService.this.getApplication());
    }

    @Override
    public void updateViewGameName(String gameName) {
        // Clearing viewName makes the game name the one syncFloat applies.
        this.gameName = gameName;
        this.viewName = "";
        this.viewPosition = 0;
        try {
            for (Object mView : floatViews.toArray()) {
                if (mView != null && mView instanceof IFloatAction)
                    ((IFloatAction) mView).updateViewGameName(gameName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        prepare(GameStatusService.this.getApplication());
    }

    @Override
    public View getFloatView() {
        // The service has no view of its own; it only relays to the registered views.
        throw new IllegalStateException("不能使用这个方法");
    }

    /**
     * Does nothing when disabled. Otherwise floatShowing is set even while GameActivity reports a
     * running game, but the views are shown only when no game is running, so polling continues
     * while the float stays off screen.
     */
    @Override
    public void showFloat() {
        if (floatEnabled) {
            floatShowing = true;
            if (!GameActivity.isGameRunning) {
                try {
                    for (Object mView : floatViews.toArray()) {
                        if (mView != null && mView instanceof IFloatAction)
                            ((IFloatAction) mView).showFloat();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                prepare(GameStatusService.this.getApplication());
            }
        }
    }

    /**
     * Always clears floatShowing, which also pauses the timer's refreshes until the float is shown
     * again.
     */
    @Override
    public void hideFloat() {
        floatShowing = false;
        try {
            for (Object mView : floatViews.toArray()) {
                if (mView != null && mView instanceof IFloatAction)
                    ((IFloatAction) mView).hideFloat();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        prepare(GameStatusService.this.getApplication());
    }

    @Override
    public void destroyFloat() {
        floatViews.clear();
    }

    /**
     * Unregisters the receiver and stops polling. Clearing the static registry drops every
     * registered view, including any added by other components.
     */
    @Override
    public void onDestroy() {
        LogUtil.info("onDestroy.............");
        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(receiver);
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
        destroyFloat();
    }

    /**
     * Acts only for a queue entry with a region ID above 0. The position is shown one-based, so an
     * s_Position of 0 is shown as 1.
     */
    public void showQueueFloat(GlsNotify.GlsUserQueueInfo.QueueInfo mQueueInfo, final GlsNotify.GlsRunningGames runningGames) {
        if (mQueueInfo != null && mQueueInfo.s_RegionID > 0) {

            GameStatusService.this.showFloat();
            updateViewNameAndPosition(mQueueInfo.s_RegionName, mQueueInfo.s_Position + 1);
            // Game info from the last queue request is captured for the click handler, which
            // rebuilds the queue screen from it.
            final GlsNotify.GlsUserQueueInfo.QueueGameInfo mGameInfo = runningGames.s_UserQueueInfo.s_LastQueueGameInfo;
            updateViewClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clicks are ignored while a game server connection is in progress or when no
                    // activity is in front.
                    if (!ConnectGsActivity.isConnecting) {
                        if (AppContext.getCurrentActivity() != null) {

                            GameDetailCommonBean mQueueData = new GameDetailCommonBean();

                            mQueueData.setGameId(mGameInfo.s_GameID);
                            mQueueData.setGameMode(mGameInfo.s_GameMode);
                            mQueueData.setGamePayment(mGameInfo.s_Payment);
                            mQueueData.setSaveId(mGameInfo.s_SaveID);
                            mQueueData.setSerialId(mGameInfo.s_SerialID);

                            GameQueueStepNormalActivity.start(AppContext.getCurrentActivity(), mQueueData,
                                    BundleBuilder.create().put("inFromDest", true).build());

                            //获取假分享配置
                            ParamUtil.loadGameDetail(getApplicationContext(), mGameInfo.s_GameID, new NetCallback() {
                                @Override
                                public void onData(Object data) {
                                    handleDetail((GameDetailBean) data);
                                }

                                @Override
                                public void onNetError() {

                                }

                                public void handleDetail(GameDetailBean mAny) {
                                    // Only a detail with ret 0 is used. A game that does not
                                    // support the feature stores 0. Otherwise a level of 0 or
                                    // below becomes 0 and a positive level is kept, so support 1
                                    // with level 3 stores 3 under a key ending in the game ID, for
                                    // example CONFIG_SET_JSHARER_LEVEL_12 for game 12.
                                    if (mAny != null && mAny.getRet() == 0) {
                                        int mFake_jsharer_level = mAny.getGame().getIn_jsharer_level();
                                        int mIs_Support_Jsharer = mAny.getGame().getIs_support_jsharer();
                                        if (mIs_Support_Jsharer == 0) {
                                            //游戏不支持假分享
                                            mFake_jsharer_level = 0;
                                        } else {
                                            if (mFake_jsharer_level <= 0) {
                                                mFake_jsharer_level = 0;
                                            }


                                        }

                                        if (AppContext.getCurrentActivity() != null) {
                                            ParamUtil.saveInt(AppContext.getCurrentActivity(),
                                                    String.format("CONFIG_SET_JSHARER_LEVEL_%d", mGameInfo.s_GameID),
                                                    mFake_jsharer_level);
                                        }

                                    }

                                }

                            });
                        }
                    }

                }
            });
        }
    }

}
