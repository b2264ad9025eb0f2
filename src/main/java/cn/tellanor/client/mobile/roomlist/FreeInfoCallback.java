/*
 * Receives the running-games answer for this account and lets GameCoreManager.handleRunningGames
 * sort it into one of the listener cases below. Idle starts the picked room's game through the
 * fragment. A running or connectable game shows GameLauncher's move-game dialog. A queue is either
 * rejoined or reported, depending on whether it belongs to queueGameInfo's game.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.base.BaseActivity;

import com.tellanor.clientcore.GlsNotify;

/**
 * Before a new room's queue starts: with nothing running or queued for this account it starts
 * (RoomListFragment.startGame); a running game offers to go back to it; a queue of this game is
 * shown again; a queue of another game is reported.
 */
class FreeInfoCallback implements GameCoreManager.RunningGamesListener {
    final RoomListFragment fragment;
    /**
     * The queue entry of the room the user picked; onIdle passes it to startGame and onQueue
     * compares its game id.
     */
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo;

    FreeInfoCallback(RoomListFragment fragment, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo) {
        this.fragment = fragment;
        this.queueGameInfo = queueGameInfo;
    }

    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames games) {
        if (fragment.getActivity() == null) {
            // With the fragment detached there is nothing to show; true is still returned, as on
            // the other path.
            return true;
        }
        GameCoreManager.handleRunningGames(games, new GameCoreManager.RunningGameListener() {
            @Override
            public void onGameStopping() {
                message(R.string.gls_game_stoping);
            }

            @Override
            public void onConnectGs(boolean canConnect, GlsNotify.GlsConnectGSInfo info) {
                GameLauncher.showMoveGameDialog(info, fragment.getActivity());
            }

            @Override
            public void onGameRunning(boolean canConnect, GlsNotify.GlsConnectGSInfo info) {
                GameLauncher.showMoveGameDialog(info, fragment.getActivity());
            }

            @Override
            public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo info, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
                onQueue(info);
            }

            @Override
            public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo info, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos) {
                onQueue(info);
            }

            @Override
            public void onIdle() {
                fragment.startGame(queueGameInfo);
            }

            @Override
            public void onError(int code) {
            }

            void onQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
                // For the same game, the existing queue is shown again with its own mode, payment,
                // save and serial ids, not those of the picked room. For example, being queued for
                // game 7 and picking a room of game 7 rejoins; picking game 9 only shows the tip.
                if (info.s_GameID == queueGameInfo.s_GameID) {
                    GameLauncher.queueGame(info.s_GameID, info.s_GameMode, info.s_Payment, info.s_SaveID, info.s_SerialID, fragment.getActivity(), fragment.game);
                } else {
                    message(R.string.room_connect_queue_tips_queue);
                }
            }
        });
        return true;
    }

    void message(int text) {
        // Without a BaseActivity host, including a detached fragment, the message is dropped.
        if (fragment.getActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.getActivity()).showMessage(fragment.getString(text));
        }
    }
}
