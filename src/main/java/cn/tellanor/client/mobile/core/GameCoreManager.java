/*
 * Every request takes the same path: connection() logs in on demand, the callback goes into the
 * list for its kind of answer, and the core is asked. The core answers through OnPostMessage,
 * which moves to the main thread, hands the answer to the oldest waiting callback (or to all
 * waiting, for running games and region status), then to registered listeners, then broadcasts it.
 * Without a login, a made-up answer with RESULT_NOT_LOGGED_IN is posted instead. The lists are
 * shared between threads and guarded by this object's lock. The static handle methods sort answers
 * into listener calls and need no instance.
 */
package cn.tellanor.client.mobile.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsConnect;
import com.tellanor.clientcore.GlsNotify;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.data.AppContext;
import app.data.AppState;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.queue.GameDetailCommonBean;
import cn.tellanor.client.mobile.queue.QueueController;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;

/**
 * The app's side of the game lobby server (GLS): logs the user in to it, asks it for the running
 * game, queues, regions, rooms and user states, and relays what it answers or announces.
 * <p>
 * Answers go to the callback given with each request. Besides that, every GLS message is sent as
 * a local broadcast whose action is the message type's name (for example
 * "QUERY_RUNNING_GAME_RESULT", "NOTIFY_USER_QUEUE_CHANGED", "START_RESULT", "ACCOUNT_STATUS_CHANGE",
 * "DEVICE_CHANGE_NOTIFY") with the message in the "data" extra; an account state change is also
 * sent with the state's number as action ("4" queueing, "6" a game server is ready). Callbacks and
 * broadcasts happen on the main thread.
 */
public class GameCoreManager implements GlsNotify {

    // ----- listeners

    /**
     * What the account is doing, as {@link #handleRunningGames} reads it from a running-games
     * answer: exactly one method is called.
     */
    public interface RunningGameListener {
        /** The account's game is ending on its server. */
        void onGameStopping();

        /** A game server waits for this account to connect; canConnect tells whether this client may. */
        void onConnectGs(boolean canConnect, GlsNotify.GlsConnectGSInfo info);

        /** The account's game runs on its server. */
        void onGameRunning(boolean canConnect, GlsNotify.GlsConnectGSInfo info);

        /**
         * Called for a normal queue and also for an arena queue; game is the last queued game's
         * info.
         */
        void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo game, GlsNotify.GlsUserQueueInfo.QueueInfo[] queues);

        /**
         * Called when the account waits in an exclusive-mode queue, which takes priority over
         * normal and arena queues.
         */
        void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo game, GlsNotify.GlsUserQueueInfo.QueueInfo[] queues);

        /** No game and no queue. */
        void onIdle();

        /** The running games could not be asked. */
        void onError(int code);
    }

    /**
     * Adds nothing; the RunningGameListener contract applies unchanged.
     */
    public interface ConnectGsCallback extends RunningGameListener {
    }

    /** The answer to a running-games request. */
    public interface RunningGamesListener {
        /**
         * The manager never reads the returned value; every waiting listener gets the same games
         * object.
         */
        boolean onRunningGames(GlsNotify.GlsRunningGames games);
    }

    public interface RunningGamesCallback extends RunningGamesListener {
    }

    public interface RunningGamesHandler extends RunningGamesListener {
    }

    /** The answer to a queue request (enter, leave, room change). */
    public interface ResultCallback {
        /**
         * Gets the answer for the oldest request of its kind still waiting, or a not-logged-in
         * message when the core could not be asked. The returned value is not read.
         */
        boolean onResult(Common.ResultMessage message);
    }

    public interface RegionOperationListener extends ResultCallback {
    }

    /** A game server is ready for this account (the queue reached its front). */
    public interface ConnectListener {
        boolean onConnect(GlsNotify.GlsConnectGSInfo info);
    }

    /** The account's queues changed. */
    public interface QueueStateListener {
        void onQueueInfo(GlsNotify.GlsUserQueueInfo info);
    }

    public interface QueueInfoListener extends QueueStateListener {
    }

    public interface RegionDetailListener {
        /**
         * Gets the answer for the region it asked about; everyone waiting on that region gets the
         * same object.
         */
        boolean onRegionDetail(GlsNotify.GlsOneRegionDetail detail);
    }

    public interface RegionStatusListener {
        boolean onRegionStatus(GlsNotify.GlsAllRegionStatus status);
    }

    public interface AllRegionStatusListener extends RegionStatusListener {
    }

    public interface RoomListListener {
        /**
         * Called with a requested list or, for a registered listener that is not a
         * RefreshListener, with each change notice's data.
         */
        boolean onRoomList(GlsNotify.GlsRoomList rooms);
    }

    /** A registered room-list listener that asks again itself when the rooms change. */
    public interface RefreshListener {
        /**
         * Takes the place of onRoomList on change notices, and reaches only objects also
         * registered as a RoomListListener.
         */
        boolean onRefreshRequested();
    }

    public interface RoomInfoCallback {
        boolean onRoomInfo(GlsNotify.GlsRoomInfo info);
    }

    public interface JoinRoomListener {
        boolean onJoinRoomResult(GlsNotify.GlsJoinRoomResult result);
    }

    /** The in-game listener. */
    public interface Listener {
        /** The time the game may be played for is over. */
        void onTimeLimitReached();
    }

    /**
     * Online states of users. S is the app's state type; it is built from the core's state through
     * its public constructor S(GlsNotify.GlsUserState), so implement this with S as type argument.
     */
    public interface BlockListUpdateListener<S> {
        /**
         * The map is keyed by account id and built anew for each listener; a later state for the
         * same account replaces an earlier one.
         */
        void onUserStatesChanged(HashMap<Integer, S> states);
    }

    /**
     * A queue request's outcome as {@link #handleResult} sorts it by code: exactly one method is
     * called with the code and the server's text.
     */
    public interface QueueErrorListener {
        void onNoRegionAvailable(int code, String message);

        void onRegionBusy(int code, String message);

        void onRequestFailed(int code, String message);

        void onQueueRejected(int code, String message);

        void onPermissionDenied(int code, String message);

        void onRegionFull(int code, String message);

        void onRegionNeedsSpeedTest(int code, String message);

        void onRegionClosed(int code, String message);

        void onRegionMaintaining(int code, String message);

        /** The account is in the queue (code 0, or it already was). */
        void onRetry(int code, String message);

        void onOtherError(int code, String message);
    }

    public interface QueueResultCallback extends QueueErrorListener {
    }

    public interface QueueErrorCallback extends QueueErrorListener {
    }

    /**
     * The usual handling of a queue request's outcome: each error shows its text and code in a
     * dialog; once in the queue (in the regions of the queue info) the float follows it to the
     * connecting screen, as after a background start (QueueController).
     */
    public static class DefaultQueueResultHandler implements QueueErrorListener {
        /**
         * Used for the dialogs and toasts of showError and for opening the queue screen in
         * onRetry.
         */
        protected final Context context;
        /**
         * Copied into the queue screen's bean in onRetry; when null, the bean carries only the
         * game.
         */
        protected GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo;
        protected GameBean game;
        protected RegionsBean region;

        public DefaultQueueResultHandler(Context context) {
            this.context = context;
        }

        /**
         * A static factory that fills the fields the plain constructor leaves null; build does the
         * same.
         */
        public static DefaultQueueResultHandler create(Context context, GlsNotify.GlsUserQueueInfo.QueueGameInfo info, GameBean game, RegionsBean region) {
            DefaultQueueResultHandler builder = new DefaultQueueResultHandler(context);
            builder.queueGameInfo = info;
            builder.game = game;
            builder.region = region;
            return builder;
        }

        public static DefaultQueueResultHandler build(Context context, GlsNotify.GlsUserQueueInfo.QueueGameInfo info, GameBean game, RegionsBean region) {
            return create(context, info, game, region);
        }

        public DefaultQueueResultHandler setGame(GameBean game) {
            this.game = game;
            return this;
        }

        /**
         * Shows "message(code)", e.g. "busy(3)" for text "busy" and code 3. It uses a dialog when
         * context is an activity that is not finishing, otherwise a long toast, and nothing at all
         * when context is null.
         */
        protected void showError(int code, String message) {
            String text = message + "(" + code + ")";
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                new AlertDialog.Builder(context).setMessage(text).setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            } else if (context != null) {
                Toast.makeText(context, text, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onNoRegionAvailable(int code, String message) {
            showError(code, message);
        }

        @Override
        public void onRegionBusy(int code, String message) {
            showError(code, message);
        }

        @Override
        public void onRequestFailed(int code, String message) {
            showError(code, message);
        }

        @Override
        public void onQueueRejected(int code, String message) {
            showError(code, message);
        }

        @Override
        public void onPermissionDenied(int code, String message) {
            showError(code, message);
        }

        @Override
        public void onRegionFull(int code, String message) {
            showError(code, message);
        }

        @Override
        public void onRegionNeedsSpeedTest(int code, String message) {
            showError(code, message);
        }

        @Override
        public void onRegionClosed(int code, String message) {
            showError(code, message);
        }

        @Override
        public void onRegionMaintaining(int code, String message) {
            showError(code, message);
        }

        /**
         * Reached on success: the float is marked showing before the queue screen opens with a
         * bean built from the queued game.
         */
        @Override
        public void onRetry(int code, String message) {
            GameDetailCommonBean bean = new GameDetailCommonBean();
            bean.setGameBean(game);
            if (queueGameInfo != null) {
                bean.setGameId(queueGameInfo.s_GameID);
                bean.setGameMode(queueGameInfo.s_GameMode);
                bean.setSaveId(queueGameInfo.s_SaveID);
                bean.setSerialId(queueGameInfo.s_SerialID);
                bean.setGamePayment(queueGameInfo.s_Payment);
                bean.setRegionIds(queueGameInfo.s_Regions);
                bean.setRoomName(queueGameInfo.s_RoomName);
                bean.setRoomPwd(queueGameInfo.s_RoomPasswd);
            }
            FloatViewManager.getInstance().setFloatShowing(true);
            new QueueController(context).show(context, bean);
        }

        @Override
        public void onOtherError(int code, String message) {
            showError(code, message);
        }
    }

    // ----- sorting answers

    /** Calls the one method of listener that fits what games says the account is doing. */
    public static void handleRunningGames(GlsNotify.GlsRunningGames games, RunningGameListener listener) {
        if (games == null || listener == null) {
            return;
        }
        if (games.s_Code != 0) {
            listener.onError(games.s_Code);
            return;
        }
        GlsNotify.GlsUserQueueInfo queue = games.s_UserQueueInfo;
        if (games.s_Status == GlsNotify.GlsRunningGames.STATUS_STOPPING) {
            listener.onGameStopping();
        } else if (games.s_Status == GlsNotify.GlsRunningGames.STATUS_GAME_READY) {
            listener.onConnectGs(games.s_CanConnectGS, games.s_ConnectGSInfo);
        } else if (games.s_Status == GlsNotify.GlsRunningGames.STATUS_GAMING) {
            listener.onGameRunning(games.s_CanConnectGS, games.s_ConnectGSInfo);
        } else if (queue != null && queue.s_QueueExclusiveModeInfos.length > 0) {
            listener.onExclusiveQueue(queue.s_LastQueueGameInfo, queue.s_QueueExclusiveModeInfos);
        } else if (queue != null && queue.s_QueueInfos.length > 0) {
            listener.onNormalQueue(queue.s_LastQueueGameInfo, queue.s_QueueInfos);
        } else if (queue != null && queue.s_QueueArenaInfos.length > 0) {
            listener.onNormalQueue(queue.s_LastQueueGameInfo, queue.s_QueueArenaInfos);
        } else {
            listener.onIdle();
        }
    }

    /**
     * Forwards to handleRunningGames, as observeRunningGame below does.
     */
    public static void checkRunningGames(GlsNotify.GlsRunningGames games, RunningGameListener listener) {
        handleRunningGames(games, listener);
    }

    public static void observeRunningGame(GlsNotify.GlsRunningGames games, RunningGameListener listener) {
        handleRunningGames(games, listener);
    }

    /** Calls the one method of listener that fits the queue request's outcome. */
    public static void handleResult(Common.ResultMessage message, QueueErrorListener listener) {
        if (message == null || listener == null) {
            return;
        }
        int code = message.s_Code;
        String text = message.s_Desc == null ? "" : message.s_Desc;
        switch (code) {
            case GlsConnect.RESULT_OK:
            case GlsConnect.RESULT_ALREADY_IN_QUEUE:
                listener.onRetry(code, text);
                break;
            case GlsConnect.RESULT_NO_REGION:
                listener.onNoRegionAvailable(code, text);
                break;
            case GlsConnect.RESULT_REGION_BUSY:
                listener.onRegionBusy(code, text);
                break;
            case GlsConnect.RESULT_REQUEST_FAILED:
                listener.onRequestFailed(code, text);
                break;
            case GlsConnect.RESULT_QUEUE_REJECTED:
                listener.onQueueRejected(code, text);
                break;
            case GlsConnect.RESULT_PERMISSION_DENIED:
                listener.onPermissionDenied(code, text);
                break;
            case GlsConnect.RESULT_REGION_FULL:
                listener.onRegionFull(code, text);
                break;
            case GlsConnect.RESULT_REGION_NEEDS_SPEED_TEST:
                listener.onRegionNeedsSpeedTest(code, text);
                break;
            case GlsConnect.RESULT_REGION_CLOSED:
                listener.onRegionClosed(code, text);
                break;
            case GlsConnect.RESULT_REGION_MAINTAINING:
                listener.onRegionMaintaining(code, text);
                break;
            default:
                listener.onOtherError(code, text);
                break;
        }
    }

    /**
     * This and the three methods below only forward to handleResult.
     */
    public static void handleMessage(Common.ResultMessage message, QueueErrorListener listener) {
        handleResult(message, listener);
    }

    public static void handleQueueResult(Common.ResultMessage message, QueueErrorListener listener) {
        handleResult(message, listener);
    }

    public static void handleJoinResult(Common.ResultMessage message, QueueErrorListener listener) {
        handleResult(message, listener);
    }

    public static void handleResultMessage(Common.ResultMessage message, QueueErrorListener listener) {
        handleResult(message, listener);
    }

    // ----- the manager

    private static GameCoreManager instance;

    /**
     * Created on first use; the lock keeps two threads from making two managers.
     */
    public static synchronized GameCoreManager getInstance() {
        if (instance == null) {
            instance = new GameCoreManager();
        }
        return instance;
    }

    /**
     * Bound to the main looper; used to move core messages and made-up answers onto the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The application context stored by init; broadcasts and later logins use it, falling back to
     * AppContext while it is null.
     */
    private Context context;
    /**
     * Null before the first init with a user and after release; replaced when another user logs
     * in.
     */
    private GlsConnect gls;

    /**
     * Callbacks waiting for running games, in request order; one answer empties the whole list.
     */
    private final List<RunningGamesListener> runningGamesRequests = new ArrayList<>();
    /**
     * Each of these three lists holds callbacks in request order, and each answer goes to the
     * oldest one only. Null entries hold their place, so later answers keep matching their own
     * requests.
     */
    private final List<ResultCallback> enterQueueRequests = new ArrayList<>();
    private final List<ResultCallback> leaveQueueRequests = new ArrayList<>();
    private final List<ResultCallback> modifyRoomRequests = new ArrayList<>();
    /**
     * Room list, room info and join answers each go to the oldest waiting entry, while a region
     * status answer goes to every waiting entry.
     */
    private final List<RoomListListener> roomListRequests = new ArrayList<>();
    private final List<RoomInfoCallback> roomInfoRequests = new ArrayList<>();
    private final List<JoinRoomListener> joinRoomRequests = new ArrayList<>();
    private final List<RegionStatusListener> regionStatusRequests = new ArrayList<>();
    /**
     * Region detail callbacks grouped by region id; an answer takes the whole group for its
     * region.
     */
    private final HashMap<Integer, List<RegionDetailListener>> regionDetailRequests = new HashMap<>();

    /**
     * The single connect listener of setConnectListener, kept apart from the list below.
     */
    private ConnectListener connectListener;
    /**
     * Registered listeners: unlike the waiting lists, they stay until removed or cleared and hear
     * every matching message.
     */
    private final List<ConnectListener> connectListeners = new ArrayList<>();
    private final List<QueueStateListener> queueStateListeners = new ArrayList<>();
    private final List<RegionStatusListener> regionStatusListeners = new ArrayList<>();
    private final List<RoomListListener> roomListListeners = new ArrayList<>();
    private final List<BlockListUpdateListener<?>> userStateListeners = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    /** Logs the logged-in user (AppState's user info) in to the GLS. */
    public synchronized void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        UserInfoBean user = AppState.getInstance(this.context).getUserInfo();
        if (user == null) {
            return;
        }
        if (gls != null && gls.IsConnected() && gls.GetAccountID() == user.getId()) {
            return;
        }
        if (gls != null) {
            gls.Disconnect();
        }
        String token = user.getDevice_info() == null ? "" : user.getDevice_info().getLogin_token();
        String uuid = user.getDevice_info() == null ? "" : user.getDevice_info().getDevice_uuid();
        gls = new GlsConnect();
        gls.Connect(user.getId(), user.getNickname(), token, uuid, this);
    }

    /**
     * Same as init.
     */
    public void onLoginSuccess(Context context) {
        init(context);
    }

    /** True once logged in to the GLS. */
    public synchronized boolean isReady() {
        return gls != null && gls.IsConnected();
    }

    /** Logs out of the GLS (the user logs out); every listener is dropped. */
    public synchronized void release() {
        if (gls != null) {
            gls.Disconnect();
            gls = null;
        }
        dropPending();
        clearListeners();
    }

    /** Ends what the account does: its running game and/or its queue. */
    public void stopGame(boolean abandonGame, boolean leaveQueue) {
        GlsConnect connection = connection();
        if (connection == null) {
            return;
        }
        if (abandonGame) {
            connection.AbandonGame();
        }
        if (leaveQueue) {
            connection.LeaveQueue(new int[0]);
        }
    }

    /**
     * This and release(boolean, boolean) below forward to stopGame.
     */
    public void stopQueue(boolean abandonGame, boolean leaveQueue) {
        stopGame(abandonGame, leaveQueue);
    }

    public void release(boolean abandonGame, boolean leaveQueue) {
        stopGame(abandonGame, leaveQueue);
    }

    /** Forgets the answers still awaited and asks for the running game again. */
    public synchronized void reset() {
        dropPending();
        refreshGames();
    }

    /**
     * Callbacks still waiting are forgotten and never called; registered listeners stay.
     */
    private synchronized void dropPending() {
        runningGamesRequests.clear();
        enterQueueRequests.clear();
        leaveQueueRequests.clear();
        modifyRoomRequests.clear();
        roomListRequests.clear();
        roomInfoRequests.clear();
        joinRoomRequests.clear();
        regionStatusRequests.clear();
        regionDetailRequests.clear();
    }

    /** The logged-in connection, logging in first when a user is known. */
    private synchronized GlsConnect connection() {
        if (!isReady()) {
            Context known = context != null ? context : AppContext.getContext();
            if (known != null) {
                init(known);
            }
        }
        return isReady() ? gls : null;
    }

    // ----- running games

    /** Asks for the running game; the answer goes to the "QUERY_RUNNING_GAME_RESULT" broadcast. */
    public void refreshGames() {
        GlsConnect connection = connection();
        if (connection != null) {
            connection.QueryRunningGames();
        }
    }

    /**
     * Forwards to refreshGames.
     */
    public void refreshStatus() {
        refreshGames();
    }

    public void resumeGame(boolean showFloat) {
        refreshGames();
    }

    /** Asks for the running game; the answer goes to listener (and to the broadcast). */
    public void queryRunningGames(RunningGamesListener listener) {
        GlsConnect connection = connection();
        if (connection == null) {
            GlsNotify.GlsRunningGames games = new GlsNotify.GlsRunningGames();
            games.s_Code = GlsConnect.RESULT_NOT_LOGGED_IN;
            answerLater(listener, games);
            return;
        }
        synchronized (this) {
            runningGamesRequests.add(listener);
        }
        connection.QueryRunningGames();
    }

    /**
     * This and the three methods below forward to queryRunningGames.
     */
    public void getRunningGames(RunningGamesListener listener) {
        queryRunningGames(listener);
    }

    public void queryGameState(RunningGamesListener listener) {
        queryRunningGames(listener);
    }

    public void prepareStart(RunningGamesListener listener) {
        queryRunningGames(listener);
    }

    public void queryFreeInfo(RunningGamesListener listener) {
        queryRunningGames(listener);
    }

    // ----- queue

    /**
     * Queues the account for the game in the first of regions; the outcome goes to callback (see
     * {@link #handleResult}), the places to the queue-state listeners and the ready server to the
     * connect listeners.
     */
    public void enterQueue(int[] regions, int gameId, int gamePackId, Common.Game_Mode gameMode, Common.Game_Payment payment,
                           int saveId, int serialId, boolean vrMode, String roomName, String roomPasswd,
                           int arenaGameId, String arenaGameExInfo, int arenaRoomType, int extensionKit, ResultCallback callback) {
        // Null strings become "" and null regions an empty array. A null callback is still added
        // and takes up its answer: startGame(..., null) followed by enterQueue(..., cb) sends two
        // requests, the first START_RESULT removes the null entry, and the second reaches cb.
        GlsNotify.GlsUserQueueInfo.QueueGameInfo info = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
        info.s_Regions = regions == null ? new int[0] : regions;
        info.s_GameID = gameId;
        info.s_GamePackID = gamePackId;
        info.s_GameMode = gameMode;
        info.s_Payment = payment;
        info.s_SaveID = saveId;
        info.s_SerialID = serialId;
        info.s_VRMode = vrMode;
        info.s_RoomName = roomName == null ? "" : roomName;
        info.s_RoomPasswd = roomPasswd == null ? "" : roomPasswd;
        info.s_ArenaGameID = arenaGameId;
        info.s_ArenaGameExInfo = arenaGameExInfo == null ? "" : arenaGameExInfo;
        info.s_ArenaRoomType = arenaRoomType;
        info.s_ExtensionKit = extensionKit;
        GlsConnect connection = connection();
        if (connection == null) {
            answerLater(callback, notLoggedIn());
            return;
        }
        synchronized (this) {
            enterQueueRequests.add(callback);
        }
        connection.EnterQueue(info);
    }

    /**
     * These five methods forward to enterQueue unchanged.
     */
    public void joinRegionQueue(int[] regions, int gameId, int gamePackId, Common.Game_Mode gameMode, Common.Game_Payment payment,
                                int saveId, int serialId, boolean vrMode, String roomName, String roomPasswd,
                                int arenaGameId, String arenaGameExInfo, int arenaRoomType, int extensionKit, ResultCallback callback) {
        enterQueue(regions, gameId, gamePackId, gameMode, payment, saveId, serialId, vrMode, roomName, roomPasswd, arenaGameId, arenaGameExInfo, arenaRoomType, extensionKit, callback);
    }

    public void queueGame(int[] regions, int gameId, int gamePackId, Common.Game_Mode gameMode, Common.Game_Payment payment,
                          int saveId, int serialId, boolean vrMode, String roomName, String roomPasswd,
                          int arenaGameId, String arenaGameExInfo, int arenaRoomType, int extensionKit, ResultCallback callback) {
        enterQueue(regions, gameId, gamePackId, gameMode, payment, saveId, serialId, vrMode, roomName, roomPasswd, arenaGameId, arenaGameExInfo, arenaRoomType, extensionKit, callback);
    }

    public void startQueue(int[] regions, int gameId, int gamePackId, Common.Game_Mode gameMode, Common.Game_Payment payment,
                           int saveId, int serialId, boolean vrMode, String roomName, String roomPasswd,
                           int arenaGameId, String arenaGameExInfo, int arenaRoomType, int extensionKit, ResultCallback callback) {
        enterQueue(regions, gameId, gamePackId, gameMode, payment, saveId, serialId, vrMode, roomName, roomPasswd, arenaGameId, arenaGameExInfo, arenaRoomType, extensionKit, callback);
    }

    public void startGame(int[] regions, int gameId, int gamePackId, Common.Game_Mode gameMode, Common.Game_Payment payment,
                          int saveId, int serialId, boolean vrMode, String roomName, String roomPasswd,
                          int arenaGameId, String arenaGameExInfo, int arenaRoomType, int extensionKit, ResultCallback callback) {
        enterQueue(regions, gameId, gamePackId, gameMode, payment, saveId, serialId, vrMode, roomName, roomPasswd, arenaGameId, arenaGameExInfo, arenaRoomType, extensionKit, callback);
    }

    public void joinQueue(int[] regions, int gameId, int gamePackId, Common.Game_Mode gameMode, Common.Game_Payment payment,
                          int saveId, int serialId, boolean vrMode, String roomName, String roomPasswd,
                          int arenaGameId, String arenaGameExInfo, int arenaRoomType, int extensionKit, ResultCallback callback) {
        enterQueue(regions, gameId, gamePackId, gameMode, payment, saveId, serialId, vrMode, roomName, roomPasswd, arenaGameId, arenaGameExInfo, arenaRoomType, extensionKit, callback);
    }

    /** Leaves the account's queue in regions (every region when empty); the outcome goes to callback. */
    public void cancelQueue(ResultCallback callback, int[] regions) {
        GlsConnect connection = connection();
        if (connection == null) {
            answerLater(callback, notLoggedIn());
            return;
        }
        // Added before the core is asked, so a quick answer still finds it; a null callback keeps
        // its place too.
        synchronized (this) {
            leaveQueueRequests.add(callback);
        }
        connection.LeaveQueue(regions == null ? new int[0] : regions);
    }

    /**
     * All of these methods forward to cancelQueue with the same arguments.
     */
    public void exitQueue(ResultCallback callback, int[] regions) {
        cancelQueue(callback, regions);
    }

    public void changeRegion(ResultCallback callback, int[] regions) {
        cancelQueue(callback, regions);
    }

    public void enterRegion(ResultCallback callback, int[] regions) {
        cancelQueue(callback, regions);
    }

    public void operateRegion(ResultCallback callback, int[] regions) {
        cancelQueue(callback, regions);
    }

    public void quitQueue(ResultCallback callback, int[] regions) {
        cancelQueue(callback, regions);
    }

    public void leaveQueue(ResultCallback callback, int[] regions) {
        cancelQueue(callback, regions);
    }

    public void requestRegionOperation(ResultCallback callback, int[] regions) {
        cancelQueue(callback, regions);
    }

    public void switchQueueRegion(ResultCallback callback, int[] regions) {
        cancelQueue(callback, regions);
    }

    public void registerRegionListener(ResultCallback callback, int[] regions) {
        cancelQueue(callback, regions);
    }

    public void exitQueues(ResultCallback callback, int[] regions) {
        cancelQueue(callback, regions);
    }

    /**
     * With no callback, the null entry just takes this request's place among the leave answers.
     */
    public void quitQueue(int[] regions) {
        cancelQueue(null, regions);
    }

    public void cancelQueue(int regionId) {
        cancelQueue(null, new int[]{regionId});
    }

    /** Leaves the account's queue wherever it is. */
    public void exitQueue(ResultCallback callback) {
        cancelQueue(callback, new int[0]);
    }

    /**
     * Ids are cast to int. Null or empty regions send nothing, since an empty array would leave
     * the queue in every region.
     */
    public void leaveRegions(List<LocalRegionBean> regions) {
        int count = regions == null ? 0 : regions.size();
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = (int) regions.get(i).getId();
        }
        if (count > 0) {
            cancelQueue(null, ids);
        }
    }

    /** No answer to callback is awaited any more (its screen is going away). */
    public synchronized void removeCallback(ResultCallback callback) {
        enterQueueRequests.remove(callback);
        leaveQueueRequests.remove(callback);
        modifyRoomRequests.remove(callback);
    }

    // ----- game server

    /** Tells the GLS whether this client's stream to the game server it was given started. */
    public void reportConnectGsResult(int regionId, int gsId, GlsConnect.ConnectGSResult result, int code) {
        GlsConnect connection = connection();
        if (connection != null) {
            connection.ConnectGSResult(regionId, gsId, result, code);
        }
    }

    /** The one listener told when a game server is ready (replaces the one before). */
    public synchronized void setConnectListener(ConnectListener listener) {
        connectListener = listener;
    }

    /**
     * Duplicates are ignored, so one object is never called twice for one message.
     */
    public synchronized void addConnectListener(ConnectListener listener) {
        if (listener != null && !connectListeners.contains(listener)) {
            connectListeners.add(listener);
        }
    }

    public void registerConnectListener(ConnectListener listener) {
        addConnectListener(listener);
    }

    public void addListener(ConnectListener listener) {
        addConnectListener(listener);
    }

    /**
     * Also clears the single listener when it is the same object.
     */
    public synchronized void removeConnectListener(ConnectListener listener) {
        connectListeners.remove(listener);
        if (connectListener == listener) {
            connectListener = null;
        }
    }

    public void removeListener(ConnectListener listener) {
        removeConnectListener(listener);
    }

    public synchronized void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Drops every connect, queue-state, region, room, user-state and in-game listener. */
    public synchronized void clearListeners() {
        connectListener = null;
        connectListeners.clear();
        queueStateListeners.clear();
        regionStatusListeners.clear();
        roomListListeners.clear();
        userStateListeners.clear();
        listeners.clear();
    }

    // ----- queue state and regions

    public synchronized void addQueueStateListener(QueueStateListener listener) {
        if (listener != null && !queueStateListeners.contains(listener)) {
            queueStateListeners.add(listener);
        }
    }

    public synchronized void removeQueueStateListener(QueueStateListener listener) {
        queueStateListeners.remove(listener);
    }

    public void addQueueInfoListener(QueueStateListener listener) {
        addQueueStateListener(listener);
    }

    public void removeQueueInfoListener(QueueStateListener listener) {
        removeQueueStateListener(listener);
    }

    /** Asks for the region's queue: its length and the accounts waiting in it. */
    public void requestRegionDetail(int regionId, RegionDetailListener listener) {
        GlsConnect connection = connection();
        if (connection == null) {
            GlsNotify.GlsOneRegionDetail detail = new GlsNotify.GlsOneRegionDetail();
            detail.s_Code = GlsConnect.RESULT_NOT_LOGGED_IN;
            detail.s_RegionStatus.s_RegionID = regionId;
            answerLater(listener, detail);
            return;
        }
        synchronized (this) {
            List<RegionDetailListener> waiting = regionDetailRequests.get(regionId);
            if (waiting == null) {
                waiting = new ArrayList<>();
                regionDetailRequests.put(regionId, waiting);
            }
            waiting.add(listener);
        }
        connection.QueryRegionDetail(regionId);
    }

    /** Asks for the queue length of every region; the answer goes to listener. */
    public void requestAllRegionStatus(RegionStatusListener listener) {
        GlsConnect connection = connection();
        if (connection == null) {
            GlsNotify.GlsAllRegionStatus status = new GlsNotify.GlsAllRegionStatus();
            status.s_Code = GlsConnect.RESULT_NOT_LOGGED_IN;
            answerLater(listener, status);
            return;
        }
        synchronized (this) {
            regionStatusRequests.add(listener);
        }
        connection.QueryAllRegionStatus();
    }

    /** listener gets every region-status answer from now on, starting with one asked for now. */
    public void setConnectionCallback(RegionStatusListener listener) {
        synchronized (this) {
            if (listener != null && !regionStatusListeners.contains(listener)) {
                regionStatusListeners.add(listener);
            }
        }
        GlsConnect connection = connection();
        if (connection != null) {
            connection.QueryAllRegionStatus();
        }
    }

    /**
     * Drops the listener from the registered list and its first waiting entry.
     */
    public synchronized void removeCallback(RegionStatusListener listener) {
        regionStatusListeners.remove(listener);
        regionStatusRequests.remove(listener);
    }

    // ----- rooms

    /** Asks for the rooms (0 for any region or game); the answer goes to listener. */
    public void requestRoomList(int regionId, int gameId, boolean refresh, RoomListListener listener) {
        GlsConnect connection = connection();
        if (connection == null) {
            GlsNotify.GlsRoomList rooms = new GlsNotify.GlsRoomList();
            rooms.s_Code = GlsConnect.RESULT_NOT_LOGGED_IN;
            answerLater(listener, rooms);
            return;
        }
        synchronized (this) {
            roomListRequests.add(listener);
        }
        connection.QueryRoomList(regionId, gameId);
    }

    /** listener hears when the rooms change (a RefreshListener is asked to refresh). */
    public synchronized void addRoomListListener(RoomListListener listener) {
        if (listener != null && !roomListListeners.contains(listener)) {
            roomListListeners.add(listener);
        }
    }

    public synchronized void removeRoomListListener(RoomListListener listener) {
        roomListListeners.remove(listener);
    }

    /**
     * Without a login, the made-up result carries the not-logged-in text as its reason; otherwise
     * the oldest waiting join listener gets the next join answer.
     */
    public void joinRoom(int roomId, int regionId, String passwd, JoinRoomListener listener) {
        GlsConnect connection = connection();
        if (connection == null) {
            GlsNotify.GlsJoinRoomResult result = new GlsNotify.GlsJoinRoomResult();
            result.s_Code = GlsConnect.RESULT_NOT_LOGGED_IN;
            result.s_Reason = notLoggedIn().s_Desc;
            answerLater(listener, result);
            return;
        }
        synchronized (this) {
            joinRoomRequests.add(listener);
        }
        connection.JoinRoom(roomId, regionId, passwd);
    }

    /** Asks for the room of the game on server gsId (with its password for the owner). */
    public void requestRoomInfo(int gsId, RoomInfoCallback callback) {
        GlsConnect connection = connection();
        if (connection == null) {
            GlsNotify.GlsRoomInfo info = new GlsNotify.GlsRoomInfo();
            info.s_Code = GlsConnect.RESULT_NOT_LOGGED_IN;
            info.s_GSID = gsId;
            answerLater(callback, info);
            return;
        }
        synchronized (this) {
            roomInfoRequests.add(callback);
        }
        connection.QueryRoomInfo(gsId);
    }

    /** The room owner renames the room and/or sets its password (null leaves one unchanged). */
    public void modifyRoom(int gsId, String roomName, String passwd, ResultCallback callback) {
        GlsConnect connection = connection();
        if (connection == null) {
            answerLater(callback, notLoggedIn());
            return;
        }
        synchronized (this) {
            modifyRoomRequests.add(callback);
        }
        connection.ModifyRoom(gsId, roomName, passwd);
    }

    // ----- user states

    public synchronized void addBlockListUpdateListener(BlockListUpdateListener<?> listener) {
        if (listener != null && !userStateListeners.contains(listener)) {
            userStateListeners.add(listener);
        }
    }

    public synchronized void removeBlockListUpdateListener(BlockListUpdateListener<?> listener) {
        userStateListeners.remove(listener);
    }

    /** Asks whether these accounts are online, queueing or playing; the user-state listeners hear. */
    public void queryUserStates(int[] accountIds) {
        GlsConnect connection = connection();
        if (connection != null && accountIds != null) {
            connection.QueryUserStates(accountIds);
        }
    }

    // ----- what the GLS sends

    @Override
    public void OnPostMessage(final MSG_DATA_TYPE type, final Object data) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    OnPostMessage(type, data);
                }
            });
            return;
        }
        // A null type is dropped before anything else, including the broadcast, which needs the
        // type's name.
        if (type == null) {
            return;
        }
        switch (type) {
            case QUERY_RUNNING_GAME_RESULT:
                // Every waiting request gets this one answer.
                for (RunningGamesListener listener : take(runningGamesRequests)) {
                    listener.onRunningGames((GlsNotify.GlsRunningGames) data);
                }
                break;
            case START_RESULT:
                // Answers match requests by order: the oldest waiting enter request gets this one.
                answer(first(enterQueueRequests), (Common.ResultMessage) data);
                break;
            case LEAVE_QUEUE_RESULT:
                answer(first(leaveQueueRequests), (Common.ResultMessage) data);
                break;
            case MODIFY_ROOM_RESULT:
                answer(first(modifyRoomRequests), (Common.ResultMessage) data);
                break;
            case NOTIFY_USER_QUEUE_CHANGED:
                for (QueueStateListener listener : copy(queueStateListeners)) {
                    listener.onQueueInfo((GlsNotify.GlsUserQueueInfo) data);
                }
                break;
            case NOTIFY_CONNECT_GS:
                // The single listener goes first unless it is also in the list, where it is called
                // once, at its own place.
                List<ConnectListener> targets = copy(connectListeners);
                synchronized (this) {
                    if (connectListener != null && !targets.contains(connectListener)) {
                        targets.add(0, connectListener);
                    }
                }
                for (ConnectListener listener : targets) {
                    listener.onConnect((GlsNotify.GlsConnectGSInfo) data);
                }
                break;
            case REGION_DETAIL_RESULT:
                GlsNotify.GlsOneRegionDetail detail = (GlsNotify.GlsOneRegionDetail) data;
                List<RegionDetailListener> waiting;
                synchronized (this) {
                    // The waiting group is found by the region id inside the answer, not by the
                    // order of requests.
                    waiting = regionDetailRequests.remove(detail.s_RegionStatus.s_RegionID);
                }
                if (waiting != null) {
                    for (RegionDetailListener listener : waiting) {
                        listener.onRegionDetail(detail);
                    }
                }
                break;
            case ALL_REGION_STATUS_RESULT:
                // Waiting requests come first, then registered listeners not already among them,
                // so nobody is called twice.
                List<RegionStatusListener> statusTargets = take(regionStatusRequests);
                for (RegionStatusListener listener : copy(regionStatusListeners)) {
                    if (!statusTargets.contains(listener)) {
                        statusTargets.add(listener);
                    }
                }
                for (RegionStatusListener listener : statusTargets) {
                    listener.onRegionStatus((GlsNotify.GlsAllRegionStatus) data);
                }
                break;
            case ROOM_LIST_RESULT:
                // An answer with nobody waiting is only broadcast.
                RoomListListener rooms = first(roomListRequests);
                if (rooms != null) {
                    rooms.onRoomList((GlsNotify.GlsRoomList) data);
                }
                break;
            case NOTIFY_ROOM_LIST_CHANGED:
                for (RoomListListener listener : copy(roomListListeners)) {
                    // A RefreshListener is asked to fetch again and does not get this message's
                    // data.
                    if (listener instanceof RefreshListener) {
                        ((RefreshListener) listener).onRefreshRequested();
                    } else {
                        listener.onRoomList((GlsNotify.GlsRoomList) data);
                    }
                }
                break;
            case ROOM_INFO_RESULT:
                RoomInfoCallback roomInfo = first(roomInfoRequests);
                if (roomInfo != null) {
                    roomInfo.onRoomInfo((GlsNotify.GlsRoomInfo) data);
                }
                break;
            case JOIN_ROOM_RESULT:
                JoinRoomListener join = first(joinRoomRequests);
                if (join != null) {
                    join.onJoinRoomResult((GlsNotify.GlsJoinRoomResult) data);
                }
                break;
            case USER_STATES_RESULT:
                for (BlockListUpdateListener<?> listener : copy(userStateListeners)) {
                    // Each listener gets its own map, built for its own state type.
                    deliverUserStates(listener, ((GlsNotify.GlsUserStates) data).s_States);
                }
                break;
            default:
                break;
        }
        broadcast(type, data);
    }

    /**
     * Falls back to AppContext when init has stored no context; with neither, nothing is sent.
     * Data is attached only when it is serializable; otherwise the intent goes without the extra.
     */
    private void broadcast(MSG_DATA_TYPE type, Object data) {
        Context target = context != null ? context : AppContext.getContext();
        if (target == null) {
            return;
        }
        Intent intent = new Intent(type.name());
        if (data instanceof java.io.Serializable) {
            intent.putExtra("data", (java.io.Serializable) data);
        }
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(target);
        broadcasts.sendBroadcast(intent);
        if (type == MSG_DATA_TYPE.ACCOUNT_STATUS_CHANGE && data instanceof GlsNotify.GlsAccountStatus) {
            Intent status = new Intent(String.valueOf(((GlsNotify.GlsAccountStatus) data).s_Status));
            status.putExtra("data", (java.io.Serializable) data);
            broadcasts.sendBroadcast(status);
        }
    }

    /** Builds each listener's own state type from the core's states (see BlockListUpdateListener). */
    @SuppressWarnings("unchecked")
    private static <S> void deliverUserStates(BlockListUpdateListener<S> listener, GlsNotify.GlsUserState[] states) {
        // Looks for the type argument only among the interfaces the listener's own class declares.
        // For a class implementing BlockListUpdateListener<ChatUserState>, each state becomes new
        // ChatUserState(state), stored under its account id. When no class argument is found, or
        // it is GlsUserState itself, the core's objects go in as they are. A missing constructor,
        // or one that throws, ends in IllegalStateException on the main thread, and the listener
        // is not called.
        Class<?> stateType = null;
        for (Type type : listener.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BlockListUpdateListener.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                stateType = argument instanceof Class ? (Class<?>) argument : null;
            }
        }
        HashMap<Integer, S> map = new HashMap<>();
        try {
            for (GlsNotify.GlsUserState state : states) {
                Object value = stateType == null || stateType == GlsNotify.GlsUserState.class
                        ? state : stateType.getConstructor(GlsNotify.GlsUserState.class).newInstance(state);
                map.put(state.s_AccountID, (S) value);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("user state type needs a public constructor taking GlsNotify.GlsUserState", e);
        }
        listener.onUserStatesChanged(map);
    }

    // ----- helpers

    private static Common.ResultMessage notLoggedIn() {
        // Built anew for each use; joinRoom reads its text as the reason.
        Common.ResultMessage message = new Common.ResultMessage();
        message.s_Code = GlsConnect.RESULT_NOT_LOGGED_IN;
        message.s_Desc = "not logged in to the game lobby";
        return message;
    }

    /**
     * Null-safe because null callbacks hold places in the waiting lists.
     */
    private static void answer(ResultCallback callback, Common.ResultMessage message) {
        if (callback != null) {
            callback.onResult(message);
        }
    }

    /** Answers on the main thread when the GLS can't be asked. */
    private void answerLater(final Object listener, final Object answer) {
        // Posted even when already on the main thread, so the caller never gets the answer before
        // the request call returns. The instanceof checks run in this order, so an object
        // implementing several listener types is called through the first match, and the answer
        // must be of that type.
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof RunningGamesListener) {
                    ((RunningGamesListener) listener).onRunningGames((GlsNotify.GlsRunningGames) answer);
                } else if (listener instanceof ResultCallback) {
                    ((ResultCallback) listener).onResult((Common.ResultMessage) answer);
                } else if (listener instanceof RegionDetailListener) {
                    ((RegionDetailListener) listener).onRegionDetail((GlsNotify.GlsOneRegionDetail) answer);
                } else if (listener instanceof RegionStatusListener) {
                    ((RegionStatusListener) listener).onRegionStatus((GlsNotify.GlsAllRegionStatus) answer);
                } else if (listener instanceof RoomListListener) {
                    ((RoomListListener) listener).onRoomList((GlsNotify.GlsRoomList) answer);
                } else if (listener instanceof JoinRoomListener) {
                    ((JoinRoomListener) listener).onJoinRoomResult((GlsNotify.GlsJoinRoomResult) answer);
                } else if (listener instanceof RoomInfoCallback) {
                    ((RoomInfoCallback) listener).onRoomInfo((GlsNotify.GlsRoomInfo) answer);
                }
            }
        });
    }

    /**
     * Removes and returns the oldest waiting entry. The result is null when nobody waits (e.g.
     * after reset emptied the list) or when that entry was a null callback.
     */
    private synchronized <T> T first(List<T> waiting) {
        return waiting.isEmpty() ? null : waiting.remove(0);
    }

    /**
     * Empties the list and returns what it held, so a request made during the calls waits for the
     * next answer.
     */
    private synchronized <T> List<T> take(List<T> waiting) {
        List<T> taken = new ArrayList<>(waiting);
        waiting.clear();
        return taken;
    }

    /**
     * A snapshot, so listeners are called without the lock and may change the list meanwhile.
     */
    private synchronized <T> List<T> copy(List<T> listeners) {
        return new ArrayList<>(listeners);
    }
}
