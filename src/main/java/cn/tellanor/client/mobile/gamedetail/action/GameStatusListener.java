/*
 * Reacts to the status that GameCoreManager.handleRunningGames reports, on behalf of one
 * RunningGamesCallback, whose controller supplies the context, game id, detail bean and message
 * callback. A running or connected game leads to the move-game dialog, and the game info is
 * fetched and cached first when it is missing. A queue for the same game resumes that queue. A
 * queue for another game opens a confirm dialog whose sure button stops the current session and
 * queues again, and a connect listener is registered that closes the dialog if a connection
 * arrives first. When idle, the stored queue info goes straight to queueGame.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.data.AppContext;
import app.data.AppSettings;
import app.data.DialogBuilder;

import com.tellanor.clientcore.GlsNotify;

class GameStatusListener implements GameCoreManager.RunningGameListener {
    final RunningGamesCallback callback;

    GameStatusListener(RunningGamesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int status) {

    }

    @Override
    public void onGameStopping() {
        // Only tells the user through the controller's message callback; nothing is queued while
        // the old game is stopping.
        callback.controller.callback
                .onMessage(callback.controller.context.getString(R.string.gls_game_stoping));
    }

    @Override
    public void onConnectGs(boolean b, GlsNotify.GlsConnectGSInfo glsConnectGSInfo) {
        // A game-server connection report is handled exactly like a running game.
        onGameRunning(b, glsConnectGSInfo);
    }

    @Override
    public void onGameRunning(boolean b, GlsNotify.GlsConnectGSInfo glsConnectGSInfo) {
        // The move-game dialog needs the game info in the cache. On a miss, an async fetch runs,
        // and its GameBeanCallback caches the info and then shows the dialog.
        if (!GameStatusService.gameCache.containsKey(glsConnectGSInfo.s_GameID)) {
            // Without a current context the fetch is skipped, so this report produces no dialog.
            if (null != AppContext.getCurrentContext()) {
                AppSettings.requestGameInfo(AppContext.getCurrentContext(),
                        glsConnectGSInfo.s_GameID,
                        new GameBeanCallback(this, glsConnectGSInfo));
            }
        } else {
            GameLauncher.showMoveGameDialog(glsConnectGSInfo,
                    callback.controller.context);
        }
    }

    @Override
    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo info,
                  GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
        // When the queued game matches the game on this controller, the existing queue is
        // re-entered with its own mode, payment, save id and serial id.
        if (info.s_GameID == callback.controller.getGameId()) {
            GameLauncher.queueGame(
                    info.s_GameID,
                    info.s_GameMode,
                    info.s_Payment,
                    info.s_SaveID,
                    info.s_SerialID,
                    callback.controller.context,
                    callback.controller.currentBean
            );
        } else {
            //弹出一个对话框
            TellanorDialog dialog = DialogBuilder.buildConfirmDialog(
                    callback.controller.context,
                    callback.controller.context.getString(R.string.game_detail_change_queue_refer),
                    callback.controller.context.getString(R.string.cancel),
                    new DialogCancelListener(this),
                    callback.controller.context.getString(R.string.sure),
                    new QueueRetryListener(this, info)

            );
            // Registered once the dialog exists, so a game-server connection reported before the
            // user answers closes the dialog through RetryConnectCallback.
            GameCoreManager.getInstance().setConnectListener(new RetryConnectCallback(this, dialog));
        }
    }

    @Override
    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo info,
                  GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
        // Same handling as onExclusiveQueue, but with the relink listeners instead of the retry
        // ones.
        if (info.s_GameID == callback.controller.getGameId()){
            GameLauncher.queueGame(
                    info.s_GameID,
                    info.s_GameMode,
                    info.s_Payment,
                    info.s_SaveID,
                    info.s_SerialID,
                    callback.controller.context,
                    callback.controller.currentBean
            );
        }else{
            TellanorDialog dialog = DialogBuilder.buildConfirmDialog(
                    callback.controller.context,
                    callback.controller.context.getString(R.string.game_detail_change_queue_refer),
                    callback.controller.context.getString(R.string.cancel),
                    new CancelListener(this),
                    callback.controller.context.getString(R.string.sure),
                    new QueueCancelListener(this, info)

            );
            // ConnectGsCallback and RetryConnectCallback behave the same: each only dismisses the
            // given dialog when a connection is reported.
            GameCoreManager.getInstance().setConnectListener(new ConnectGsCallback(this, dialog));
        }
    }

    @Override
    public void onIdle() {
        // No other game is active, so the queue info that RunningGamesCallback captured is handed
        // directly to the controller's queueGame.
        callback.controller.queueGame(callback.info);
    }
}
