/*
 * Drives a game launch from a game id to a queue or region queue. start and startGame first stop
 * at the teen-protection notice, then show a loading dialog and send a game-detail or run-mode
 * request whose callback objects hold this launcher and call back into it. startQueue builds a
 * queue entry from gameBean, and prepareQueue walks the still-enabled hints one dialog at a time
 * before joinQueue or joinRegion hands off to the core manager. The guard paths shown here hide
 * the loading dialog and report through the optional callback.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.common.MainHandler;
import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.gamedetail.OnActionCallback;
import cn.tellanor.client.mobile.widget.dialog.MobileNetDialog;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.Logger;
import app.data.NetworkUtils;
import app.data.StatisticsManager;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 封装启动游戏的逻辑类
 */
public class GameLauncher {

    /**
     * Game details; the queue and run paths stop with a not-found or failed report while this is
     * null.
     */
    GameBean gameBean;
    /**
     * Set by start, startGame, requestQueueGameInfo, or from the bean in setGameBean.
     */
    int gameId;
    private String gameParam;
    Context context;

    /**
     * May be null; every report in this class checks it before calling.
     */
    @Nullable
    GameLaunchCallback callback;
    private TellanorDialog loadingDialog;

    public GameLauncher(Context context, @Nullable GameLaunchCallback callback) {
        this.context = context;
        this.callback = callback;
        // The loading dialog is built once here and reused by every later show and hide.
        loadingDialog = new TellanorDialog(this.context);
        loadingDialog.BuildLoadingDialog();
    }

    /**
     * The id is sent as a string with gameParam; the response goes to GameInfoRequest, which holds
     * this launcher.
     */
    final void requestGameInfo() {
        Log.i("ZQ", "getGameInfo1....");
        ApiRequests.getInstance().getGameDetail(context, "" + gameId, gameParam, new GameInfoRequest(this));
    }

    /**
     * Returns true when teen protection is on in the channel config, which makes both start
     * methods return before any request. The notice dialog is built at most once per launcher and
     * reused; with a null context it is never built and nothing shows, yet true is still returned.
     */
    private boolean checkTeenagerMode() {
        if (ChannelConfigSelector.getInstance().getConfig().isTeenProtectEnabled()) {
            if (null != context && null == teenagerDialog) {
                teenagerDialog = new TellanorDialog(context);
                teenagerDialog.BuildOneBtnView("",
                        context.getString(R.string.teenager_mode_toast_tip),
                        new TeenagerModeDialogListener(this), context.getString(R.string.teenager_mode_i_kown));
            }
            if (null != teenagerDialog) {
                teenagerDialog.show();
            }
            return true;
        }

        return false;
    }

    TellanorDialog teenagerDialog;

    /**
     * Unlike start, this path asks for the run mode instead of the game detail, and RunGameRequest
     * receives the result.
     */
    private void showLoadingAndRequest() {
        loadingDialog.show();
        ApiRequests.getInstance().getGameRunMode(context, gameId, new RunGameRequest(this));
    }

    /**
     * Uses the room-name entry when setRoomName gave a non-empty name, otherwise passes
     * fromDetail; the loading dialog is hidden first and gameParam is reported afterwards.
     */
    final void enterGameInfo() {
        hideLoadingDialog();
        if (TextUtils.isEmpty(roomName)) {
            GameInfoActivity.start(context, "" + gameId, fromDetail);
        } else {
            GameInfoActivity.startWithRoomName(context, "" + gameId, roomName);
        }
        StatisticsManager.getInstance().report("" + gameParam);
    }

    public void start(int gameId, String gameParam) {
        this.gameId = gameId;
        this.gameParam = gameParam;
        if (checkTeenagerMode()) return;

        loadingDialog.show();
        requestGameInfo();
    }

    /**
     * Takes the game id from an existing queue entry and fetches its detail; this path shows no
     * loading dialog, skips the teen check, and reuses whatever gameParam was last set.
     */
    public void requestQueueGameInfo(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        gameId = queueGameInfo.s_GameID;
        ApiRequests.getInstance().getGameDetail(context, "" + gameId, gameParam, new GameQueueInfoRequest(this, queueGameInfo));
    }

    final void hideLoadingDialog() {
        // Any exception from dismissing is printed and swallowed, so callers can hide the dialog
        // at any point without guarding.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh queue entry from gameBean, this launcher's save and serial ids, and gameId,
     * then hands it to prepareQueue.
     */
    void startQueue(boolean timeCharge) {
        if (gameBean == null) {
            hideLoadingDialog();
            if (callback != null) {
                callback.onGameNotFound();
            }
            return;
        }

        GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();

        // Single-save mode only when save_enabled is 1; any other value gives no-save mode.
        queueGameInfo.s_GameMode = gameBean.getSave_enabled() == 1 ? Common.Game_Mode.Single_Player_Single_Save : Common.Game_Mode.Single_Player_No_Save;

        // Time charge wins when timeCharge is set; otherwise trial needs expired equal to 1 and
        // more than trialThresholdSeconds left, else subscription. Example: expired 1 with 150
        // left gives Trial, with exactly 120 left gives SubScription, because the test is strictly
        // greater.
        queueGameInfo.s_Payment = timeCharge ?
                Common.Game_Payment.Time_Charge : gameBean.getExpired() == 1 && gameBean.getLeft_trial_time() > trialThresholdSeconds ?
                Common.Game_Payment.Trial : Common.Game_Payment.SubScription;


        queueGameInfo.s_SaveID = saveId;
        queueGameInfo.s_SerialID = serialId;
        queueGameInfo.s_GameID = gameId;

        prepareQueue(queueGameInfo);

    }

    /**
     * Save and serial ids copied into each queue entry built by startQueue; both start at -1.
     */
    private int saveId = -1, serialId = -1;
    /**
     * Trial payment is picked only when more than this many seconds of trial remain.
     */
    private long trialThresholdSeconds = 120L;

    public GameLauncher setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    /**
     * Queries the current game state before queuing; JoinQueueCallback receives that state
     * together with the entry.
     */
    final void joinQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        GameCoreManager.getInstance().queryGameState(new JoinQueueCallback(this, queueGameInfo));
    }

    private boolean fromDetail = false;

    public GameLauncher setFromDetail(boolean fromDetail) {
        this.fromDetail = fromDetail;
        return this;
    }

    public void startGame(int gameId, String gameParam) {
        this.gameId = gameId;
        this.gameParam = gameParam;
        if (checkTeenagerMode()) return;
        showLoadingAndRequest();
    }

    /**
     * A null bean is stored as is and leaves gameId unchanged; otherwise gameId follows the bean.
     */
    public GameLauncher setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        if (gameBean != null) {
            this.gameId = gameBean.getGame_id();
        }
        return this;
    }

    private String roomName = "";

    /**
     * Fails as a launch failure when context, mainHandler or gameBean is null.
     */
    void checkMobileNetwork(OnActionCallback actionCallback) {

        if (context == null) {
            hideLoadingDialog();
            if (callback != null) callback.onLaunchFailed();
            return;
        }

        if (mainHandler == null) {
            hideLoadingDialog();
            if (callback != null) callback.onLaunchFailed();
            return;
        }
        if (gameBean == null) {
            hideLoadingDialog();
            if (callback != null) callback.onLaunchFailed();
            return;
        }
        // Off Wi-Fi, a mobile-data confirmation dialog is shown unless the stored
        // MOBILE_NET_REFER_FLAG setting is true; its listener carries the action callback on. On
        // Wi-Fi or with the flag set, the game runs at once.
        boolean referFlag = AppSettings.getBooleanSetting(context, "MOBILE_NET_REFER_FLAG", false);
        if (!NetworkUtils.isWifi(context) && !referFlag) {
            new MobileNetDialog(context, new MobileNetConfirmListener(this, actionCallback)).show();
        } else {
            Logger.d("ZQ", "RunningGameRequest==================");
            runGame(gameBean, actionCallback);
        }
    }

    Runnable pendingTask = null;
    /**
     * Hints still enabled for the current launch, filled by prepareQueue and walked by
     * showHintDialog through hintIndex.
     */
    List<GameBean.GameHint> gameHints = new ArrayList<>();
    /**
     * Preference keys are game id, this prefix, then hint id: game 42 with hint 7 gives
     * 42_SHOW_GAME_HINT_7.
     */
    String hintKeyPrefix = "_SHOW_GAME_HINT_";
    int hintIndex = 0;

    public void prepareQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        if (gameBean == null) {
            hideLoadingDialog();
            if (callback != null) {
                callback.onGameNotFound();
            }
            return;
        }

        // With no hints, queuing starts at once; with hints, the list and index are reset before
        // filtering.
        if (gameBean.getHint().size() > 0) {
            gameHints.clear();
            gameHints = new ArrayList<>();
            hintIndex = 0;

            int gameId = gameBean.getGame_id();
            for (int i = 0; i < gameBean.getHint().size(); i++) {

                GameBean.GameHint gameHint = gameBean.getHint().get(i);
                // A hint is kept when its stored flag is true, and a hint never stored defaults to
                // true.
                boolean show = ImageUtils.getBoolean(context, gameId + hintKeyPrefix + gameHint.getId(), true);
                if (show) {
                    gameHints.add(gameHint);
                }

            }

            if (gameHints.size() == 0) {
                //全不显示直接进入排队
                joinQueue(queueGameInfo);
            } else {
                // Queuing now waits for the hint dialog chain; the loading dialog is hidden so the
                // hint is not covered.
                hideLoadingDialog();
                showHintDialog(hintIndex, queueGameInfo);
            }
        } else {
            //没有GameHint直接进入排队
            joinQueue(queueGameInfo);
        }
    }

    /**
     * Queries game state first; RunningGameRequest gets the bean and action callback to continue
     * the launch.
     */
    void runGame(GameBean gameBean, OnActionCallback actionCallback) {
        Logger.d("ZQ", "RunningGameRequest==================");
        GameCoreManager.getInstance().queryGameState(new RunningGameRequest(this, gameBean, actionCallback));
    }

    /**
     * An index past the end means the chain has finished, so queuing starts. Each dialog offers
     * never-show and OK buttons.
     */
    void showHintDialog(int index, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        if (index >= gameHints.size()) {
            joinQueue(queueGameInfo);
            return;
        }

        GameBean.GameHint gameHint = gameHints.get(index);

        final TellanorDialog tipDialog = new TellanorDialog(context);
        tipDialog.BuildTwoBtnScrollView(context.getString(R.string.gamedetail_tip_lab),
                gameHint.getContent(),
                new HintNeverShowClickListener(this, gameHint, tipDialog),
                context.getString(R.string.gamedetail_not_show_tips_lab),
                new HintConfirmClickListener(this, tipDialog), context.getString(R.string.ok)
        );

        // The dismiss listener, not the buttons, advances the chain, and outside touches cannot
        // close the dialog.
        tipDialog.setOnDismissListener( new HintDismissListener(this, index, queueGameInfo) );
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    /**
     * Handler on the main looper; checkMobileNetwork treats a null handler as a launch failure.
     */
    MainHandler mainHandler = new MainHandler(Looper.getMainLooper());

    /**
     * Region selection is delegated to the region GameLauncher, and its result returns through
     * QueueRegionCallback.
     */
    public void requestQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {

        if (gameBean == null) {
            hideLoadingDialog();
            if (callback != null) {
                callback.onGameNotFound();
            }
            return;
        }

        cn.tellanor.client.mobile.core.region.GameLauncher.enterQueue(queueGameInfo, new QueueRegionCallback(this), gameBean, context);
    }

    final void joinRegion(int[] regions, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, RegionsBean regionsBean, Common.Game_Mode game_mode, Common.Game_Payment game_payment) {
        // regions must hold at least one element. A first id of 0 or less means no region queue:
        // the loading dialog is hidden and the entry's fields go straight to the region launcher's
        // queueGame.
        if (regions[0] <= 0) {
            hideLoadingDialog();

            cn.tellanor.client.mobile.core.region.GameLauncher.queueGame(queueGameInfo.s_GameID,
                    queueGameInfo.s_GameMode,
                    queueGameInfo.s_Payment,
                    queueGameInfo.s_SaveID,
                    queueGameInfo.s_SerialID, context, gameBean);

            return;
        }

        String RoomName = queueGameInfo.s_RoomName, RoomPasswd = queueGameInfo.s_RoomPasswd;
        int SaveID = queueGameInfo.s_SaveID, SerialID = queueGameInfo.s_SerialID;

        // Mode and payment come from the parameters, not from the entry; the result reaches
        // QueueResultCallback along with the entry and regionsBean.
        GameCoreManager.getInstance().joinRegionQueue(regions, queueGameInfo.s_GameID, queueGameInfo.s_GamePackID, game_mode, game_payment,
                SaveID, SerialID, false, RoomName, RoomPasswd,
                queueGameInfo.s_ArenaGameID, queueGameInfo.s_ArenaGameExInfo,
                queueGameInfo.s_ArenaRoomType, queueGameInfo.s_ExtensionKit,
                new QueueResultCallback(this, queueGameInfo, regionsBean));
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            hideLoadingDialog();
        }
    }

}
