/*
 * Builds the join request for a room once the game's details arrive. If the trial is expired with
 * no traffic left, a buy-time dialog is shown instead. Otherwise a QueueGameInfo is filled with
 * the room name, the password, the mode, the payment type and the game id, and passed to the
 * fragment's startGameWithHints.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.client.mobile.roomlist.BuyGameTimeDialog;
import cn.tellanor.models.common.bean.home.GameBean;

import app.data.AppSettings;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class QueueJoinCallback implements AppSettings.GameInfoCallback {

    private final RoomPasswordCallback fragment;
    private final String roomName;
    private final String roomPassword;

    QueueJoinCallback(RoomPasswordCallback fragment, String roomName, String roomPassword) {
        this.fragment = fragment;
        this.roomName = roomName;
        this.roomPassword = roomPassword;
    }

    @Override
    public void onGameInfo(GameBean game) {
        // A null game ends the flow silently: no dialog is shown and no launch starts.
        if (game != null) {
            if (AppSettings.isTrialExpiredWithoutTraffic(fragment.presenter.fragment.getActivity(), game)) {
                new BuyGameTimeDialog(fragment.presenter.fragment.getActivity(), game.getGame_id()).show();
            } else {
                GlsNotify.GlsUserQueueInfo.QueueGameInfo queueCreateInfo = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
                queueCreateInfo.s_RoomName = roomName;
                queueCreateInfo.s_RoomPasswd = roomPassword;
                // A mode of 1 from RoomActionCallback selects Multi_Player_Single_Save; any other
                // value selects Multi_Player_No_Save.
                queueCreateInfo.s_GameMode = fragment.presenter.mode == 1 ? Common.Game_Mode.Multi_Player_Single_Save : Common.Game_Mode.Multi_Player_No_Save;
                // An expired value of 0 means SubScription. Otherwise the payment is Trial only
                // when more than 5*60 (300) of trial time is left. For example, exactly 300 is not
                // more than 300, so it falls to Time_Charge.
                queueCreateInfo.s_Payment = game.getExpired() == 0 ? Common.Game_Payment.SubScription : game.getLeft_trial_time() > 5 * 60 ? Common.Game_Payment.Trial : Common.Game_Payment.Time_Charge;
                queueCreateInfo.s_GameID = fragment.presenter.gameId;
                fragment.presenter.fragment.startGameWithHints(game, queueCreateInfo);
            }
        }
    }
}
