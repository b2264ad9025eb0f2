/*
 * Acts as the GameCoreManager.RunningGameListener for the check made before queueing in a region,
 * and each method handles one state of the user. When idle, it enters the queue for state.regionId
 * with the activity's game settings. When already queued, it shows that queue directly, or asks
 * whether to switch if the queue is in another region. A running or stopping game leads to alerts
 * or a game-detail request, and errors go to the activity's error view.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Activity;

import app.data.AppSettings;
import app.data.DialogBuilder;
import app.data.Logger;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.GlsNotify;

//排队改变区域检测
class QueueCallback implements GameCoreManager.RunningGameListener {
    /**
     * state holds the activity, the chosen region id and the game name that every handler reads.
     */
    final RegionChangeRunningGamesCallback state;

    QueueCallback(RegionChangeRunningGamesCallback state) {
        this.state = state;
    }

    @Override
    public void onGameStopping()
    {
        // Only an alert is shown; confirming it is handled by FinishActivityDialogListener, which
        // gets this callback.
        DialogBuilder.showAlert(this.state.activity, this.state.activity.getString(R.string.game_queue_quit_gaming_wait), this.state.activity.getString(R.string.sure), new FinishActivityDialogListener(this));
    }

    @Override
    public void onConnectGs(boolean resultCode, GlsNotify.GlsConnectGSInfo info) {
        // A GS connection result is handled exactly like a running game, with the same success
        // flag and info.
        onGameRunning(resultCode, info);
    }

    @Override
    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] infoArr) {
        // Only the first region of the existing queue is compared, so s_Regions must be non-empty;
        // infoArr[0] below likewise needs at least one entry.
        int regionId = gameInfo.s_Regions[0];
        if (regionId != state.regionId) {
            // Cancel goes to JoinQueueConfirmListener and confirm to ChangeRegionDialogListener,
            // which switches the queue to regionId.
            DialogBuilder.showConfirm(state.activity,
                    state.activity.getString(R.string.game_detail_change_queue_region_refer),
                    state.activity.getString(R.string.cancel),
                    new JoinQueueConfirmListener(this, gameInfo, infoArr, regionId),
                    state.activity.getString(R.string.sure),
                    new ChangeRegionDialogListener(this, gameInfo, infoArr, regionId));
        } else {
            // The queue is already in the chosen region, so the page shows it at once without
            // asking.
            state.activity.setQueueInfo(gameInfo.s_ShortGameName, infoArr[0]);
            state.activity.setRegionName(infoArr[0].s_RegionName);
            state.activity.enterRegion(state.regionId);
        }
    }

    /**
     * On success the game detail is fetched before anything continues. On failure an alert is
     * shown, and confirming it goes to OtherGameRunningFinishListener.
     */
    @Override
    public void onGameRunning(boolean success, GlsNotify.GlsConnectGSInfo info) {
        if (success) {
            // The method returns right after starting the request; GameDetailSubscriber carries on
            // with this callback, the activity and the connect info.
            AppSettings.requestGameDetail(state.activity, info.s_GameID, new GameDetailSubscriber(this, state.activity,info));
            return;
        }
        DialogBuilder.showAlert(state.activity, state.activity.getString(R.string.game_queue_no_gls_move_game), state.activity.getString(R.string.sure), new OtherGameRunningFinishListener(this));
    }

    @Override
    public void onIdle() {
        // The region goes in a one-element array, and the 0 and false arguments are fixed. The
        // last argument is built by the speed test helper from this region and the game name.
        GameCoreManager.getInstance().enterQueue(new int[]{state.regionId}, state.activity.getGameId(), 0, state.activity.getGameMode(), state.activity.getGamePayment(), state.activity.getQueueLevel(), state.activity.getQueuePriority(), false, state.activity.getClientInfo(), state.activity.getDeviceInfo(), state.activity.getResolution(), state.activity.getExtraInfo(), state.activity.getBitrate(), state.activity.getFrameRate(), state.activity.speedTestHelper.buildQueueExtra(state.regionId, state.gameName));
    }

    /**
     * Same region check as onExclusiveQueue, but the confirm dialog uses the normal-queue listeners.
     */
    @Override
    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] infoArr) {
        Logger.e("正常排队");
        int regionId = gameInfo.s_Regions[0];
        if (regionId != state.regionId) {
            DialogBuilder.showConfirm(state.activity,
                    state.activity.getString(R.string.game_detail_change_queue_region_refer),
                    state.activity.getString(R.string.cancel),
                    new NormalQueueCancelListener(this, gameInfo, infoArr, regionId),
                    state.activity.getString(R.string.sure),
                    new ConfirmJoinDialogListener(this, gameInfo, infoArr, regionId));
        } else {
            state.activity.setQueueInfo(gameInfo.s_ShortGameName, infoArr[0]);
            state.activity.setRegionName(infoArr[0].s_RegionName);
            state.activity.enterRegion(state.regionId);
        }
    }

    @Override
    public void onError(int errorCode) {
        // The numeric error code is appended to a fixed message before the activity shows it.
        state.activity.showError("请求正在运行的游戏失败 - " + String.valueOf(errorCode));
    }
}
