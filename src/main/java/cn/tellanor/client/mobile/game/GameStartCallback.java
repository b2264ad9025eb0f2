/*
 * Running-game listener used after a type 4 run-mode reply. When the core reports idle, it turns
 * the floating view into a "game starting" badge with the game's vertical title picture and a
 * starting label. A tap on the badge shows a tip.
 */
package cn.tellanor.client.mobile.game;

import app.data.AppContext;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;

import com.tellanor.clientcore.GlsNotify;

/**
 * Only onIdle acts. Stopping, running, connect, reconnect and queue events are ignored here.
 */
class GameStartCallback implements GameCoreManager.RunningGameListener {
    final RunningGamesCallback outer;

    GameStartCallback(RunningGamesCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onGameStopping() {

    }

    @Override
    public void onError(int game_id) {


    }

    @Override
    public void onIdle() {

        // The game bean is reached through three outer links: RunningGamesCallback, then
        // GameQueueCallback, then QueueRegionCallback's launcher.
        FloatViewManager.getInstance().updateFloatLabels(outer.outer.outer.launcher.gameBean.getVertical_title_pic(), AppContext.getContext().getString(R.string.new_start_mode_game_starting_lab));
        FloatViewManager.getInstance().setClickListener(new GameStartTipListener(this));
        // Labels and the click listener are set before the float is marked showing and displayed,
        // so it appears with the new content.
        FloatViewManager.getInstance().setFloatShowing(true);
        FloatViewManager.getInstance().showFloatView();
    }

    @Override
    public void onGameRunning(boolean game_run_status, GlsNotify.GlsConnectGSInfo connectInfo) {

    }

    @Override
    public void onConnectGs(boolean game_run_status, GlsNotify.GlsConnectGSInfo connectInfo) {

    }

    @Override
    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {

    }

    @Override
    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {

    }
}
