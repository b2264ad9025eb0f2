/*
 * Reacts to the running-game state the game core reports for one launch attempt. A running or
 * connectable game opens the move-game dialog, and its GameBean is fetched and put in the static
 * GameStatusService.gameCache first if it is missing. A queue for this page's game is rejoined
 * through GameLauncher.queueGame. A queue for another game prompts the user to switch, and the
 * chosen handlers stop the game and change region. An idle state runs the stored start action at
 * once.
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

/**
 * Handles the running-game and queue events for one launch attempt. Context, bean and action are
 * reached through the LaunchGameRunnable, LaunchRunningGamesCallback and GameActionController chain.
 */
class GameQueueCallback implements GameCoreManager.RunningGameListener {

    /**
     * Back link to the runnable that registered this callback. owner.owner holds the bean and the
     * start action, and owner.owner.owner supplies the context, the page callback, getGameId and
     * mainHandler.
     */
    final LaunchGameRunnable owner;

    GameQueueCallback(LaunchGameRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int status) {
    }

    @Override
    public void onGameStopping() {
        // This only informs the user; nothing is retried from this event.
        owner.owner.owner.callback.onMessage(owner.owner.owner.context.getString(R.string.gls_game_stoping));
    }

    @Override
    public void onConnectGs(boolean validate, GlsNotify.GlsConnectGSInfo requestInfo) {
        // A connect notification is handled exactly like a running game, so both lead to the
        // move-game dialog.
        onGameRunning(validate, requestInfo);
    }

    // 处理游戏状态
    @Override
    public void onGameRunning(boolean validate, GlsNotify.GlsConnectGSInfo requestInfo) {

        // With a cached GameBean the dialog opens at once. Otherwise GameStatusCallback fetches
        // the bean, caches it, and then opens the dialog, so later events for the same game skip
        // the request.
        if (GameStatusService.gameCache.containsKey(requestInfo.s_GameID)) {

            GameLauncher.showMoveGameDialog(requestInfo, owner.owner.owner.context);
        } else {

            // When there is no current activity, the request is skipped and nothing is shown for
            // this event.
            if (AppContext.getCurrentActivity() != null) {
                AppSettings.requestGameInfo(AppContext.getCurrentActivity(),
                        requestInfo.s_GameID, new GameStatusCallback(this, requestInfo));
            }
        }
    }

    @Override
    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo,
                                  GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {

        // The queue belongs to this page's game, so it is rejoined using the mode, payment, save
        // and serial ids the server reported, together with this page's bean.
        if (queueGameInfo.s_GameID == owner.owner.owner.getGameId()) {

            GameLauncher.queueGame(queueGameInfo.s_GameID,
                    queueGameInfo.s_GameMode, queueGameInfo.s_Payment,
                    queueGameInfo.s_SaveID, queueGameInfo.s_SerialID,
                    owner.owner.owner.context, owner.owner.bean);
        } else {

            // The queue is for a different game, so the prompt asks whether to switch. Cancel only
            // closes the prompt, and sure stops the current game through StopGameDialogListener.
            TellanorDialog dialog = DialogBuilder.createDialog(owner.owner.owner.context, owner.owner.owner.context.getString(R.string.game_detail_change_queue_refer),
                    owner.owner.owner.context.getString(R.string.cancel), new DismissListener(this),
                    owner.owner.owner.context.getString(R.string.sure), new StopGameDialogListener(this, queueGameInfo));

            // The prompt is also dismissed if a game-server connection is reported.
            GameCoreManager.getInstance().registerConnectListener(new ConnectDismissCallbackB(this, dialog));
        }
    }

    /**
     * Same flow as onExclusiveQueue, but with CancelChangeQueueListener, StopGameListener and
     * ConnectDismissCallback as handlers.
     */
    @Override
    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo,
                               GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {

        if (queueGameInfo.s_GameID == owner.owner.owner.getGameId()) {

            GameLauncher.queueGame(queueGameInfo.s_GameID,
                    queueGameInfo.s_GameMode, queueGameInfo.s_Payment,
                    queueGameInfo.s_SaveID, queueGameInfo.s_SerialID,
                    owner.owner.owner.context, owner.owner.bean);
        } else {

            // The sure path goes StopGameListener, then DismissAndStopRunnable, then
            // ResultCallback, which ends in the same start action as the exclusive path.
            TellanorDialog dialog = DialogBuilder.createDialog(owner.owner.owner.context, owner.owner.owner.context.getString(R.string.game_detail_change_queue_refer),
                    owner.owner.owner.context.getString(R.string.cancel), new CancelChangeQueueListener(this),
                    owner.owner.owner.context.getString(R.string.sure), new StopGameListener(this, queueGameInfo));

            GameCoreManager.getInstance().registerConnectListener(new ConnectDismissCallback(this, dialog));
        }
    }

    @Override
    public void onIdle() {
        // Nothing is running or queued, so the stored start action runs directly. It is the same
        // action the region-change callbacks run later.
        owner.owner.action.onAction();
    }
}
