/*
 * Reacts to the account's running-game state once a region has been picked for a queue. Each
 * listener method either ends the step at once or shows a dialog whose listeners, built around
 * this object, carry the step on. Ending the step means one of three things: the region is handed
 * to parent.callback, the owner connects to the game server, or a leave-queue request is sent. All
 * shared state lives in parent: owner for the activity and its actions, plus region, regionIds and
 * callback.
 */
package cn.tellanor.client.mobile.queue;

import app.data.AppSettings;
import app.data.DialogBuilder;
import app.data.Logger;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.GameStatusService;

import com.tellanor.clientcore.GlsNotify;

/**
 * What the account is doing when a speed test has chosen a region (parent.region): a running game
 * is offered to be entered, a queue in another region is left only after the user agrees, and
 * otherwise the region is taken.
 */
class QueueStepState implements GameCoreManager.RunningGameListener {
    final RunningGamesCallback parent;

    QueueStepState(RunningGamesCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onGameStopping() {
        // A one-button dialog. Cancelling it with back or an outside tap goes to
        // CancelNotifyItemsListener instead of the button's listener, so both ways of closing it
        // lead somewhere.
        DialogBuilder.showConfirmDialog(parent.owner.activity, parent.owner.activity.getString(R.string.game_queue_quit_gaming_wait),
                parent.owner.activity.getString(R.string.sure), new DismissNotifyDialogListener(this))
                .setOnCancelListener(new CancelNotifyItemsListener(this));
    }

    @Override
    public void onConnectGs(boolean canConnect, GlsNotify.GlsConnectGSInfo info) {
        // A connect-to-game-server notice is handled exactly like a running game.
        onGameRunning(canConnect, info);
    }

    @Override
    public void onGameRunning(boolean canConnect, GlsNotify.GlsConnectGSInfo info) {
        // The move dialog needs the game; it is fetched into the cache first when missing.
        if (GameStatusService.gameCache.containsKey(info.s_GameID)) {
            parent.owner.onConnectGameServer(info);
        } else {
            // The info is passed along so that loading can go on to the connect step for this same
            // game.
            AppSettings.requestGameInfo(parent.owner.activity, info.s_GameID, new GameBeanLoadCallback(this, info));
        }
    }

    @Override
    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
        // Only the first region on each side is compared, so both arrays need at least one entry.
        // For example, a queue in regions [3, 5] with a chosen region 3 counts as the same region:
        // no dialog is shown and the region is taken at once.
        if (gameInfo.s_Regions[0] == parent.regionIds[0]) {
            parent.callback.onRegionSelected(parent.region);
            return;
        }
        // Confirming starts queueing in the new region through QueueGameStartDialogListener.
        // Cancelling the dialog uses CancelQueueItemsListener, while the exclusive-queue case
        // below uses CancelNotifyItemsListener.
        DialogBuilder.showChoiceDialog(parent.owner.activity, parent.owner.activity.getString(R.string.game_detail_change_queue_region_refer),
                parent.owner.activity.getString(R.string.cancel), new DismissCancelDialogListener(this),
                parent.owner.activity.getString(R.string.sure), new QueueGameStartDialogListener(this, gameInfo))
                .setOnCancelListener(new CancelQueueItemsListener(this));
    }

    @Override
    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
        if (gameInfo.s_Regions[0] == parent.regionIds[0]) {
            parent.callback.onRegionSelected(parent.region);
            return;
        }
        // Same check and dialog as the normal queue, but confirming goes through
        // LeaveExclusiveQueueDialogListener with the queued game's info.
        DialogBuilder.showChoiceDialog(parent.owner.activity, parent.owner.activity.getString(R.string.game_detail_change_queue_region_refer),
                parent.owner.activity.getString(R.string.cancel), new DismissCancelDialogListener(this),
                parent.owner.activity.getString(R.string.sure), new LeaveExclusiveQueueDialogListener(this, gameInfo))
                .setOnCancelListener(new CancelNotifyItemsListener(this));
    }

    @Override
    public void onIdle() {
        // With nothing running or queued, the owner's requestLeaveQueue gets the chosen region and
        // callback, and null as its third argument.
        parent.owner.requestLeaveQueue(parent.region, parent.callback, null);
    }

    @Override
    public void onError(int code) {
        Logger.d("新的排队页面--测速", "检查运行状态失败 code=" + code);
        // Only the error code is shown. Nothing calls parent.callback on this path, so no region
        // is taken.
        parent.owner.showMessageDialog("Could not get the running game - " + code);
    }
}
