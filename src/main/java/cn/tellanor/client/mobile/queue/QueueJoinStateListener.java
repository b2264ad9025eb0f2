/*
 * Decides what a queue attempt does next from the running-game state that GameCoreManager reports.
 * It waits for a stopping game, offers to move into a running game, reconciles an existing queue
 * entry, or joins the queue. Every branch reads the presenter and target region through the
 * QueueJoinRunningGamesCallback field, so one instance serves one attempt. The dialogs it shows
 * hand their buttons, dismissals and cancels to listener objects built with this instance.
 */
package cn.tellanor.client.mobile.queue;

import app.data.AppSettings;
import app.data.DialogBuilder;
import app.data.Logger;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.GlsNotify;

/**
 * Reacts to the running-game state reported for one queue attempt; region.regionIndex is the
 * region this attempt targets.
 */
class QueueJoinStateListener implements GameCoreManager.RunningGameListener  {
    /**
     * Source of the presenter, as region.queue, and of the activity used for every dialog and
     * string lookup.
     */
    final QueueJoinRunningGamesCallback region;

    QueueJoinStateListener(QueueJoinRunningGamesCallback region) {
        this.region = region;
    }

    @Override
    public void onGameStopping() {
        Logger.d("新的排队页面--测速", "准备加入队列  onQuitGaming");
        // Asks the user to wait while the running game ends; closing the dialog goes to
        // QueueCloseDismissListener.
        DialogBuilder.showConfirmDialog(region.queue.activity, region.queue.activity.getString(R.string.game_queue_quit_gaming_wait), region.queue.activity.getString(R.string.sure), new QueueCancelDialogListener(this))
                .setOnDismissListener(new QueueCloseDismissListener(this));
    }

    @Override
    public void onConnectGs(boolean isTheSameGame, GlsNotify.GlsConnectGSInfo info) {
        Logger.d("新的排队页面--测速", "准备加入队列  onStartGaming");
        // A GS connection is handled exactly like a running game; only the log line differs.
        onGameRunning(isTheSameGame, info);
    }

    @Override
    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfo) {
        Logger.d("新的排队页面--测速", "准备加入队列  onExclusiveQueue");
        // Only the first region of the existing queue is compared, and an empty s_Regions throws
        // here.
        int curretRegionId = gameInfo.s_Regions[0];
        // Already queued in another region, so the user picks one of the two; cancelling the
        // dialog goes to CancelNotifier.
        if (curretRegionId != region.regionIndex) {
            String message = region.queue.activity.getString(R.string.game_detail_change_queue_region_refer);
            // The cancel button gets QueueGameSwitchDialogListener with both queue arrays and the
            // old region. The sure button gets QueueSvipDialogListener with just the old region
            // id.
            DialogBuilder.showChoiceDialog(region.queue.activity, message, region.queue.activity.getString(R.string.cancel), new QueueGameSwitchDialogListener(this, gameInfo, queueInfo, curretRegionId)
                    , region.queue.activity.getString(R.string.sure), new QueueSvipDialogListener(this, curretRegionId)).setOnCancelListener(new CancelNotifier(this));
        } else {
            // Same region, so the existing position from the first queue entry is shown and
            // polling starts without calling joinQueue.
            region.queue.onQueuePositionChanged(gameInfo.s_ShortGameName, queueInfo[0]);
            // Polling uses the target index, which equals the existing region in this branch.
            region.queue.startQueuePolling(region.regionIndex);
        }
    }

    @Override
    public void onGameRunning(boolean isTheSameGame, GlsNotify.GlsConnectGSInfo info) {
        Logger.d("新的排队页面--测速", "准备加入队列  onGaming canConnectGS=" + isTheSameGame);
        // For the same game its details are fetched to offer switching into it; otherwise only a
        // notice is shown.
        if (isTheSameGame) {
            // The game id from the GS info drives the detail request, and ChangeGameCallback keeps
            // info for when the reply arrives.
            AppSettings.requestGameDetail(region.queue.activity, info.s_GameID, new ChangeGameCallback(this, region.queue.activity, info));
        } else {
            // A different game offers no switch; dismissing the notice goes to
            // QueueDismissNotifier.
            DialogBuilder.showConfirmDialog(region.queue.activity, region.queue.activity.getString(R.string.game_queue_no_gls_move_game), region.queue.activity.getString(R.string.sure), new DismissDialogListener(this))
                    .setOnDismissListener(new QueueDismissNotifier(this));
        }
    }

    @Override
    public void onIdle() {
        // No queue entry or running game exists here, so the join is issued directly. Apart from
        // the fixed 0 and false, every argument is read from the presenter's getters at this
        // moment, so values set on it later do not affect this call.
        Logger.d("新的排队页面--测速", "加入队列" + region.queue.getRoomName() + "---" + region.queue.getRoomPassword() + "--" + region.queue.testData.toString());
       // The one-element array limits the join to this region, and the listener from
       // queueListener.create is bound to the same index.
       GameCoreManager.getInstance().joinQueue(new int[]{region.regionIndex}, region.queue.getPingInterval(), 0, region.queue.getGameMode(), region.queue.getGamePayment(), region.queue.getTestLimit()
               , region.queue.getTimeout(), false, region.queue.getRoomName(), region.queue.getRoomPassword(), region.queue.getArenaGameId()
               , region.queue.getArenaGameExInfo(), region.queue.getArenaRoomType(), region.queue.getExtensionKit(), region.queue.queueListener.setIndex(region.regionIndex));
    }

    @Override
    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfo) {
        Logger.d("新的排队页面--测速", "准备加入队列  onNormalQueue");
        // Same region check as onExclusiveQueue, with JoinQueueDialogListener and
        // QuitQueueDialogListener as the choices.
        int curretRegionId = gameInfo.s_Regions[0];
        if (curretRegionId != region.regionIndex) {
            String message = region.queue.activity.getString(R.string.game_detail_change_queue_region_refer);
            // The dialog's cancel event, separate from its cancel button, goes to
            // QueueCancelNotifier.
            DialogBuilder.showChoiceDialog(
                    region.queue.activity
                    , message
                    , region.queue.activity.getString(R.string.cancel)
                    , new JoinQueueDialogListener(this, gameInfo, queueInfo, curretRegionId)
                    , region.queue.activity.getString(R.string.sure)
                    , new QuitQueueDialogListener(this, curretRegionId)
            ).setOnCancelListener(new QueueCancelNotifier(this));
        } else {
            // queueInfo[0] must exist; an empty array throws here, just as an empty s_Regions does
            // above.
            region.queue.onQueuePositionChanged(gameInfo.s_ShortGameName, queueInfo[0]);
            region.queue.startQueuePolling(region.regionIndex);
        }
    }

    @Override
    public void onError(int error) {
        Logger.d("新的排队页面--测速", "准备加入队列  onGetGameInfoError code=" + error);
        // The error code is appended to a fixed message and shown through the presenter; no retry
        // follows.
        region.queue.showMessageDialog("请求正在运行的游戏失败 - " + error);
    }
}
