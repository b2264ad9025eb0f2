/*
 * Second step of a start from My Games: GameCoreManager calls one method for the account's state,
 * and each ends in launch (launchGame on the fragment with the saved game and queue info), an
 * alert, or nothing. All data comes from the StartGameCallback passed in, so this class holds no
 * state of its own.
 */
package cn.tellanor.client.mobile.home;

import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;

/**
 * What the account runs now, for a start from My Games: idle, or this very game (running, waiting
 * for its stream, or queued), launches it; another game, or a game that is still stopping, is told
 * to the user instead.
 */
class StartGameStateListener implements GameCoreManager.RunningGameListener {
    final StartGameCallback callback;

    StartGameStateListener(StartGameCallback callback) {
        this.callback = callback;
    }

    /**
     * Compared with the server's game id: game 7 against s_GameID 7 launches, while game 7 against
     * 9 shows the other-game alert.
     */
    int gameId() {
        return callback.gameBean.getGame_id();
    }

    void launch() {
        callback.fragment.launchGame(callback.gameBean, callback.queueGameInfo);
    }

    void otherGame() {
        // Alerts need an attached fragment, so both alerts are skipped after it is detached.
        if (callback.fragment.getActivity() != null) {
            callback.fragment.showAlert(callback.fragment.getString(R.string.game_detail_change_queue_refer),
                    callback.fragment.getString(R.string.sure));
        }
    }

    @Override
    public void onGameStopping() {
        if (callback.fragment.getActivity() != null) {
            callback.fragment.showAlert(callback.fragment.getString(R.string.gls_game_stoping),
                    callback.fragment.getString(R.string.sure));
        }
    }

    @Override
    public void onConnectGs(boolean canConnect, GlsNotify.GlsConnectGSInfo info) {
        if (info.s_GameID == gameId()) {
            launch();
        } else {
            otherGame();
        }
    }

    @Override
    public void onGameRunning(boolean canConnect, GlsNotify.GlsConnectGSInfo info) {
        // A running game gets the same game-id check as a connect; canConnect does not change the
        // outcome.
        onConnectGs(canConnect, info);
    }

    @Override
    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo game, GlsNotify.GlsUserQueueInfo.QueueInfo[] queues) {
        if (game.s_GameID == gameId()) {
            launch();
        } else {
            otherGame();
        }
    }

    @Override
    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo game, GlsNotify.GlsUserQueueInfo.QueueInfo[] queues) {
        // Exclusive and normal queues are decided alike.
        onNormalQueue(game, queues);
    }

    @Override
    public void onIdle() {
        launch();
    }

    @Override
    public void onError(int code) {
    }
}
