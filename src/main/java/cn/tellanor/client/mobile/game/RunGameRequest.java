/*
 * Chains two requests for GameLauncher. The arrival of the run-mode answer only triggers the
 * game-detail request, and the run mode itself is not read here. A usable detail is stored on the
 * launcher, and startQueue(false) runs only once checkMobileNetwork invokes its action. An
 * unusable detail ends in onGameNotFound. Every network, server or timeout failure of either
 * request goes through failed.
 */
package cn.tellanor.client.mobile.game;

import app.net.NetCallback;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.gamedetail.OnActionCallback;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import cn.tellanor.models.common.bean.game.GameRunModeBean;

/**
 * The run mode of GameLauncher.startGame: then the game's detail, and with the game known the
 * game is started (mobile-network check, running game check, queue).
 */
class RunGameRequest extends NetCallback<GameRunModeBean> {
    final GameLauncher launcher;

    RunGameRequest(GameLauncher launcher) {
        super(launcher.context);
        this.launcher = launcher;
    }

    @Override
    public void onData(GameRunModeBean runMode) {
        // The game id is sent as a string, built by concatenating it onto an empty string.
        ApiRequests.getInstance().getGameDetail(launcher.context, "" + launcher.gameId, null, new NetCallback<GameDetailBean>(launcher.context) {
            @Override
            public void onData(GameDetailBean detail) {
                // This uses the same test as the queue path: ret 0, a game, and an id above zero.
                if (detail.getRet() == 0 && detail.getGame() != null && detail.getGame().getGame_id() > 0) {
                    launcher.gameBean = detail.getGame();
                    // If the network check never invokes the action, the launch stops here with
                    // the loading dialog still showing.
                    launcher.checkMobileNetwork(new OnActionCallback() {
                        @Override
                        public void onAction() {
                            launcher.startQueue(false);
                        }
                    });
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
        });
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
     * This is the shared end for every failure of both requests: hide the dialog, then report
     * onLaunchFailed when a callback is set.
     */
    private void failed() {
        launcher.hideLoadingDialog();
        if (launcher.callback != null) {
            launcher.callback.onLaunchFailed();
        }
    }
}
