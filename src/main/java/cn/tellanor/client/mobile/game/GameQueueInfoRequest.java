/*
 * Handles the game detail fetched for a queued game. A usable detail (ret 0, a game, an id above
 * zero) is stored on the launcher as gameBean before prepareQueue is called with the queue info.
 * Any other detail hides the loading dialog and reports onGameNotFound. Network, server and
 * timeout failures share one path that hides the dialog and reports onLaunchFailed.
 */
package cn.tellanor.client.mobile.game;

import com.tellanor.clientcore.GlsNotify;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.home.GameDetailBean;

/**
 * The game detail for a queue request: with the game known the queue is prepared (hints, then the
 * region choice); otherwise the launch ends.
 */
class GameQueueInfoRequest extends NetCallback<GameDetailBean> {
    final GameLauncher launcher;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo;

    GameQueueInfoRequest(GameLauncher launcher, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        super(launcher.context);
        this.launcher = launcher;
        this.queueGameInfo = queueGameInfo;
    }

    @Override
    public void onData(GameDetailBean detail) {
        // A nonzero ret, a null game or an id of 0 or below all count as no game; for example, ret
        // 0 with game_id 0 ends in onGameNotFound.
        if (detail.getRet() == 0 && detail.getGame() != null && detail.getGame().getGame_id() > 0) {
            launcher.gameBean = detail.getGame();
            launcher.prepareQueue(queueGameInfo);
        } else {
            launcher.hideLoadingDialog();
            // The launcher's callback may be null, and then only the dialog is hidden.
            if (launcher.callback != null) {
                launcher.callback.onGameNotFound();
            }
        }
    }

    @Override
    public void onNetError() {
        launcher.hideLoadingDialog();
        if (launcher.callback != null) {
            launcher.callback.onLaunchFailed();
        }
    }

    @Override
    public void onServerError() {
        // Server errors and timeouts reuse onNetError, so all three failures end the launch the
        // same way; these overrides never call the base handlers.
        onNetError();
    }

    @Override
    public void OnTimeOut() {
        onNetError();
    }
}
