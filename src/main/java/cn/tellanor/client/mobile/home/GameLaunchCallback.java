/*
 * Receives GameCoreManager's running-game notifications on behalf of a GameLaunchPresenter and
 * decides how the presenter's game can be started. Idle starts the game through the fragment. A
 * running or connecting game either shows the move-game dialog or fetches game info. A queue
 * report for the presenter's own game joins that queue, while a queue for another game first asks
 * the user to confirm a switch. Every branch reads the activity, game and position from the shared
 * presenter, so its fragment must be attached to an activity.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppContext;
import app.data.AppSettings;
import app.data.DialogBuilder;

class GameLaunchCallback implements GameCoreManager.RunningGameListener {
    final GameLaunchPresenter presenter;

    GameLaunchCallback(GameLaunchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGameStopping() {
        ((BaseActivity) this.presenter.fragment.getActivity()).showMessage(this.presenter.fragment.getActivity().getString(R.string.gls_game_stoping));
    }

    @Override
    public void onConnectGs(boolean forceQueue, GlsNotify.GlsConnectGSInfo connectInfo) {
        // Connect notifications are handled exactly like running ones, with forceQueue passed on
        // as fromRunning.
        onGameRunning(forceQueue, connectInfo);
    }

    @Override
    public void onGameRunning(boolean fromRunning, GlsNotify.GlsConnectGSInfo connectInfo) {
        // A game already listed in GameStatusService.runningGames gets the move dialog. Otherwise
        // its info is requested and StartGameCallback continues from there. Nothing happens when
        // no application context is available.
        if (GameStatusService.runningGames.containsKey(connectInfo.s_GameID)) {
            GameLauncher.showMoveGameDialog(connectInfo, this.presenter.fragment.getActivity());
        } else if (AppContext.getAppContext() != null) {
            AppSettings.requestGameInfo(AppContext.getAppContext(), connectInfo.s_GameID, new StartGameCallback(this, connectInfo));
        }
    }

    @Override
    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queues) {
        // For the presenter's own game, the queue details from the notification are passed
        // directly to GameLauncher.queueGame, and no dialog is shown.
        if (queueInfo.s_GameID == this.presenter.game.getGame_id()) {
            GameLauncher.queueGame(queueInfo.s_GameID, queueInfo.s_GameMode, queueInfo.s_Payment, queueInfo.s_SaveID, queueInfo.s_SerialID, this.presenter.fragment.getActivity(), this.presenter.game);
            return;
        }
        // Queued for another game: ask before switching the queue
        TellanorDialog dialog = DialogBuilder.buildConfirmDialog(this.presenter.fragment.getActivity(), this.presenter.fragment.getActivity().getString(R.string.game_detail_change_queue_refer), this.presenter.fragment.getActivity().getString(R.string.cancel), new CancelQueueSwitchListener(this), this.presenter.fragment.getActivity().getString(R.string.sure), new QueueJoinDialogListener(this, queueInfo));
        // The dialog is registered for dismissal when a game-server connection arrives, so it does
        // not stay open after the client connects elsewhere.
        GameCoreManager.getInstance().registerConnectListener(new DialogDismissListener(this, dialog));
    }

    @Override
    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queues) {
        if (queueInfo.s_GameID == this.presenter.game.getGame_id()) {
            GameLauncher.queueGame(queueInfo.s_GameID, queueInfo.s_GameMode, queueInfo.s_Payment, queueInfo.s_SaveID, queueInfo.s_SerialID, this.presenter.fragment.getActivity(), this.presenter.game);
            return;
        }
        // Same prompt as onNormalQueue, but wired to CancelDialogListener, ConfirmDialogListener
        // and ConnectDialogCallback.
        TellanorDialog dialog = DialogBuilder.buildConfirmDialog(this.presenter.fragment.getActivity(), this.presenter.fragment.getActivity().getString(R.string.game_detail_change_queue_refer), this.presenter.fragment.getActivity().getString(R.string.cancel), new CancelDialogListener(this), this.presenter.fragment.getActivity().getString(R.string.sure), new ConfirmDialogListener(this, queueInfo));
        GameCoreManager.getInstance().registerConnectListener(new ConnectDialogCallback(this, dialog));
    }

    @Override
    public void onError(int errorCode) {
        // Errors are only printed to standard output. No state changes and no retry follow.
        System.out.println("---> onGetGameInfoError" + errorCode);
    }

    @Override
    public void onIdle() {
        this.presenter.fragment.startGame(this.presenter.game, this.presenter.position);
    }
}
