/*
 * Looks at the account's running games before a launch and decides whether the launch goes on. The
 * check runs as a task posted to the launcher's main handler, and that task is also kept as
 * launcher.pendingTask. GameCoreManager.handleRunningGames sorts the games into states. Only the
 * idle state runs the action. A game connecting or running closes loading and offers the move-game
 * dialog. Stopping or queued states only close loading, and an error also reports launch failed.
 */
package cn.tellanor.client.mobile.game;

import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.gamedetail.OnActionCallback;
import cn.tellanor.models.common.bean.home.GameBean;

/**
 * Before a game starts: the account's running game. With none the action runs; a game that is
 * running or waiting offers to go on with it (the move-game dialog); a queue place or a stopping
 * game ends this launch.
 */
class RunningGameRequest implements GameCoreManager.RunningGamesListener {
    final GameLauncher launcher;
    final GameBean gameBean;
    final OnActionCallback action;

    RunningGameRequest(GameLauncher launcher, GameBean gameBean, OnActionCallback action) {
        this.launcher = launcher;
        this.gameBean = gameBean;
        this.action = action;
    }

    @Override
    public boolean onRunningGames(final GlsNotify.GlsRunningGames games) {
        // The result is posted rather than run directly, so the UI work happens on the main
        // handler's thread. Assigning pendingTask inside the call keeps a reference to that same
        // Runnable on the launcher.
        launcher.mainHandler.postTask(launcher.pendingTask = new Runnable() {
            @Override
            public void run() {
                GameCoreManager.handleRunningGames(games, new GameCoreManager.RunningGameListener() {
                    @Override
                    public void onIdle() {
                        // The only path that goes on with the launch, for example by queueing or
                        // starting the game.
                        action.onAction();
                    }

                    @Override
                    public void onConnectGs(boolean canConnect, GlsNotify.GlsConnectGSInfo info) {
                        // canConnect does not change what happens: connecting and running are
                        // handled the same way.
                        moveGame(info);
                    }

                    @Override
                    public void onGameRunning(boolean canConnect, GlsNotify.GlsConnectGSInfo info) {
                        moveGame(info);
                    }

                    @Override
                    public void onGameStopping() {
                        // A game that is still stopping ends this launch quietly. The loading
                        // dialog closes and no callback is called.
                        launcher.hideLoadingDialog();
                    }

                    @Override
                    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
                        // An account already in a normal queue ends this launch without queueing
                        // again.
                        launcher.hideLoadingDialog();
                    }

                    @Override
                    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
                        launcher.hideLoadingDialog();
                    }

                    @Override
                    public void onError(int code) {
                        launcher.hideLoadingDialog();
                        // Only an error tells the launcher's callback about the failure.
                        if (launcher.callback != null) {
                            launcher.callback.onLaunchFailed();
                        }
                    }
                });
            }
        });
        // Returns at once, before the posted task has run.
        return true;
    }

    /**
     * Closes loading first, then asks the region package's GameLauncher, a different class with
     * the same simple name, to show the move-game dialog for the found game.
     */
    private void moveGame(GlsNotify.GlsConnectGSInfo info) {
        launcher.hideLoadingDialog();
        cn.tellanor.client.mobile.core.region.GameLauncher.showMoveGameDialog(info, launcher.context);
    }
}
