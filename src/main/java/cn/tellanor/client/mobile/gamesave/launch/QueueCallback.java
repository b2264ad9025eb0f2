/*
 * Reacts to the user's running-game state before a launch from the detail page, reaching that page
 * and its activity through the RunningGamesListener owner. If nothing runs, it starts queuing. If
 * a game is already connected, it shows the move-game dialog, fetching that game's details first
 * when they are not cached. If the user already waits in a queue, it resumes that queue or asks
 * before leaving it.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.client.mobile.gamesave.view.SaveDetailView;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;
import app.data.DialogBuilder;
import app.data.Logger;

class QueueCallback implements GameCoreManager.RunningGameListener {
    QueueCallback(RunningGamesListener owner) {
        this.owner = owner;
    }

    final RunningGamesListener owner;

    @Override
    public void onGameStopping() {
        SaveDetailView view = owner.owner.view;
        if (view != null) {
            view.showMessage(owner.activity.getString(R.string.gls_game_stoping));
        }
    }

    @Override
    public void onConnectGs(boolean queue, GlsNotify.GlsConnectGSInfo info) {
        onGameRunning(queue, info);
    }

    @Override
    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfoList) {
        // A queue for this page's game is resumed directly with the queued mode, payment, save and
        // serial. A queue for another game needs confirmation; confirming cancels that queue and
        // then starts this page's queue.
        if (queueGameInfo.s_GameID == owner.owner.getGameId()) {
            GameLauncher.queueGame(queueGameInfo.s_GameID, queueGameInfo.s_GameMode, queueGameInfo.s_Payment, queueGameInfo.s_SaveID, queueGameInfo.s_SerialID, owner.activity, null);
        } else {
            DialogBuilder.showConfirmDialog(owner.activity, owner.activity.getString(R.string.game_detail_change_queue_refer), owner.activity.getString(R.string.cancel), new RetryCancelListener(this), owner.activity.getString(R.string.sure), new RetryDialogListener(this, queueGameInfo));
        }
    }

    @Override
    public void onGameRunning(boolean queue, GlsNotify.GlsConnectGSInfo info) {
        // Cached details skip the request; otherwise ConnectGameCallback stores the fetched
        // details and then shows the same dialog.
        if (GameStatusService.gameCache.containsKey(info.s_GameID)) {
            GameLauncher.showMoveGameDialog(info, owner.activity);
        } else {
            AppSettings.requestGameInfo(owner.activity, info.s_GameID, new ConnectGameCallback(this, info));
        }
    }

    @Override
    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfoList) {
        if (queueGameInfo.s_GameID == owner.owner.getGameId()) {
            GameLauncher.queueGame(queueGameInfo.s_GameID, queueGameInfo.s_GameMode, queueGameInfo.s_Payment, queueGameInfo.s_SaveID, queueGameInfo.s_SerialID, owner.activity, null);
        } else {
            DialogBuilder.showConfirmDialog(owner.activity, owner.activity.getString(R.string.game_detail_change_queue_refer), owner.activity.getString(R.string.cancel), new QueueCancelListener(this), owner.activity.getString(R.string.sure), new QueueDialogListener(this, queueGameInfo));
        }
    }

    @Override
    public void onIdle() {
        // Idle means nothing runs or waits, so the queue request built earlier is started for this
        // page's game.
        owner.owner.startQueue(owner.activity,owner.info,owner.bean);
    }

    @Override
    public void onError(int result) {
        Logger.e("gls 获取RunningGame Error " + result);
    }
}
