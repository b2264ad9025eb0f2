/*
 * On success, stores the fetched GameBean on the GameLauncher and calls enterGameInfo. Otherwise
 * it hides the launcher's loading dialog and reports through the launcher's optional callback.
 */
package cn.tellanor.client.mobile.game;

import app.net.NetCallback;
import cn.tellanor.models.common.bean.home.GameDetailBean;

/**
 * The game detail of GameLauncher.start: with the game known its detail page opens; an unknown
 * game or a failed request ends the launch.
 */
class GameInfoRequest extends NetCallback<GameDetailBean> {
    final GameLauncher launcher;

    GameInfoRequest(GameLauncher launcher) {
        super(launcher.context);
        this.launcher = launcher;
    }

    @Override
    public void onData(GameDetailBean detail) {
        // Success needs ret 0, a game, and a positive game id; any other answer counts as game not
        // found.
        if (detail.getRet() == 0 && detail.getGame() != null && detail.getGame().getGame_id() > 0) {
            launcher.gameBean = detail.getGame();
            launcher.enterGameInfo();
        } else {
            launcher.hideLoadingDialog();
            if (launcher.callback != null) {
                launcher.callback.onGameNotFound();
            }
        }
    }

    @Override
    public void onNetError() {
        failed();
    }

    @Override
    public void onServerError() {
        failed();
    }

    @Override
    public void OnTimeOut() {
        failed();
    }

    /**
     * Network, server and timeout errors all end here: the loading dialog is hidden, then
     * onLaunchFailed is called if a callback is set.
     */
    private void failed() {
        launcher.hideLoadingDialog();
        if (launcher.callback != null) {
            launcher.callback.onLaunchFailed();
        }
    }
}
