/*
 * Reacts to the running-game state reported for the user and decides whether to resume a running
 * game, switch queues or join a new queue. A running or connecting game opens the move-game
 * dialog, and its details are fetched first when they are not cached. A queue for the same game is
 * rejoined directly. A queue for another game asks the user first and, on confirm, leaves that
 * queue and then joins this one. In the idle case it falls back to the fragment's normal join.
 */
package cn.tellanor.client.mobile.gamesave;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.base.BaseActivity;

import app.data.AppContext;
import app.data.AppSettings;
import app.data.DialogBuilder;

import com.tellanor.clientcore.GlsNotify;

class GameQueueCallback implements GameCoreManager.RunningGameListener {
    /**
     * Gives access to the fragment and to the queue info captured for the join the user first
     * asked for.
     */
    final RunningGamesCallback owner;

    GameQueueCallback(RunningGamesCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onGameRunning(boolean selfPlay, GlsNotify.GlsConnectGSInfo info) {
        // With details already cached the dialog opens at once; otherwise ConnectGameInfoCallback
        // caches the fetched details and opens the dialog.
        if (GameStatusService.gameCache.containsKey(info.s_GameID)) {
            //存储中有 那么直接拉起
            GameLauncher.showMoveGameDialog(info, owner.fragment.getContext());

        } else {
            // 先获取游戏信息再拉起
            if (AppContext.getCurrentActivity() != null) {
                // The fetch runs only while an activity is current, so with no current activity
                // nothing is shown.
                AppSettings.requestGameInfo(AppContext.getCurrentActivity(), info.s_GameID, new ConnectGameInfoCallback(this, info));
            }
        }
    }

    @Override
    public void onConnectGs(boolean IsRegionSwitch, GlsNotify.GlsConnectGSInfo ConnectInfo) {
        // A server connection is handled the same way as a running game, with the region-switch
        // flag passed through as selfPlay.
        onGameRunning(IsRegionSwitch, ConnectInfo);
    }

    @Override
    public void onGameStopping() {

        ((BaseActivity) owner.fragment.getContext()).showMessage(owner.fragment.getContext().getString(R.string.gls_game_stoping));
    }

    @Override
    public void onError(int wait) {
        // Only logs the wait value; the user gets no UI feedback.
        System.out.println("---> onGetGameInfoError" + wait);
    }

    @Override
    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
        // Same game: rejoin the existing queue with its mode, payment, save ID and serial ID
        // instead of starting a new one.
        if (queueGameInfo.s_GameID == owner.fragment.gameBean.getGame_id()) {
            GameLauncher.queueGame(queueGameInfo.s_GameID, queueGameInfo.s_GameMode, queueGameInfo.s_Payment, queueGameInfo.s_SaveID, queueGameInfo.s_SerialID, owner.fragment.getContext(), owner.fragment.gameBean);
        } else {//跳转排队 存档是别的游戏的排队 弹出对话框
            // Cancel only closes the dialog. Confirm leaves the other game's queue, and then
            // QueueResultCallbackAlt joins this game's queue.
            DialogBuilder.showConfirmDialog(owner.fragment.getContext(), owner.fragment.getContext().getString(R.string.game_detail_change_queue_refer),
                    owner.fragment.getContext().getString(R.string.cancel)
                    , new CancelDialogListener(this), owner.fragment.getContext().getString(R.string.sure)
                    , new RegionDialogListenerAlt(this, queueGameInfo));
        }
    }

    /**
     * Handled the same way as onExclusiveQueue; only the listener classes on the dialog buttons
     * differ.
     */
    @Override
    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
        if (queueGameInfo.s_GameID == owner.fragment.gameBean.getGame_id()) {//跳转排队 存档是本游戏的排队
            GameLauncher.queueGame(queueGameInfo.s_GameID, queueGameInfo.s_GameMode, queueGameInfo.s_Payment, queueGameInfo.s_SaveID, queueGameInfo.s_SerialID, owner.fragment.getContext(), owner.fragment.gameBean);
        } else {//跳转排队 存档是别的游戏的排队 弹出对话框
            DialogBuilder.showConfirmDialog(owner.fragment.getContext(), owner.fragment.getContext().getString(R.string.game_detail_change_queue_refer),
                    owner.fragment.getContext().getString(R.string.cancel)
                    , new DismissDialogListener(this), owner.fragment.getContext().getString(R.string.sure)
                    , new RegionDialogListener(this, queueGameInfo));
        }
    }

    /**
     * Joins with the queue info captured by RunningGamesCallback when the join was first
     * requested.
     */
    @Override
    public void onIdle() {

        //恢复正常排队流程
        owner.fragment.joinQueue(owner.fragment.gameBean, owner.queueInfo);
    }
}
