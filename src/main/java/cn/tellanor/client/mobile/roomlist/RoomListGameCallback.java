/*
 * Reacts to the state that GameCoreManager.checkRunningGames reports while the CreateRoomDialog,
 * reached as owner.owner, is open. A stopping game shows a notice and closes the dialog, and an
 * idle state joins the requested region. A connected or running game either offers to move it or
 * first loads its info. A queued game is either queued again for the same room type or offered as
 * a switch through a confirm dialog.
 */
package cn.tellanor.client.mobile.roomlist;

import android.widget.Toast;

import app.data.AppContext;
import app.data.AppSettings;
import app.data.DialogBuilder;
import app.data.Logger;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.base.BaseActivity;

import com.tellanor.clientcore.GlsNotify;

class RoomListGameCallback implements GameCoreManager.RunningGameListener {

    final RunningGamesCallback owner;

    RoomListGameCallback(RunningGamesCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onGameStopping() {
        try {
            ((BaseActivity) owner.owner.mContext).showMessage(owner.owner.mContext.getString(R.string.gls_game_stoping));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(owner.owner.mContext, owner.owner.mContext.getString(R.string.gls_game_stoping), Toast.LENGTH_SHORT).show();
        }

        owner.owner.dismiss();
    }

    @Override
    public void onIdle() {
        Logger.d("ZQ", "NOT GAME==>" + owner.info.toString());

        // Joins with the queue info that RunningGamesCallback was built with.
        owner.owner.joinRegion(owner.info);
    }

    @Override
    public void onConnectGs(boolean success, GlsNotify.GlsConnectGSInfo info) {
        try{
            // success is passed on as onGameRunning's firstEnter; any exception there is swallowed
            // so the dialog below still closes.
            onGameRunning(success, info);
        }catch (Exception e){
            e.printStackTrace();
        }

        owner.owner.dismiss();
    }

    @Override
    public void onGameRunning(boolean firstEnter, GlsNotify.GlsConnectGSInfo info) {
        // A game already in gameCache gets the move-game dialog. Otherwise its info is fetched and
        // ConnectGameCallback carries on from there; nothing happens when there is no current
        // context.
        if(GameStatusService.gameCache.containsKey(info.s_GameID)) {
            GameLauncher.showMoveGameDialog(info, owner.owner.mContext);
        }else {
            if (AppContext.getCurrent() != null) {
                AppSettings.requestGameInfo(AppContext.getCurrent(), info.s_GameID, new ConnectGameCallback(this, info));
            }
        }
    }

    @Override
    public void onNormalQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] infos) {
        // Only a queue for this dialog's room type is queued again directly, with the same mode,
        // payment, save and serial ids; any other game asks before switching.
        if(gameInfo.s_GameID == owner.owner.getRoomType()){
            GameLauncher.queueGame(gameInfo.s_GameID, gameInfo.s_GameMode, gameInfo.s_Payment, gameInfo.s_SaveID, gameInfo.s_SerialID, owner.owner.mContext, null);
        }
        else
        {
            DialogBuilder.show(owner.owner.mContext, owner.owner.mContext.getString(R.string.game_detail_change_queue_refer),
                    owner.owner.mContext.getString(R.string.cancel), new RunningGameDismissListener(this), owner.owner.mContext.getString(R.string.sure),
                    new QueueJoinDialogListener(this, gameInfo));
        }
    }

    @Override
    public void onExclusiveQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] infos) {
        // Same rule as onNormalQueue: re-queue directly for this room type, otherwise confirm the
        // switch.
        if(gameInfo.s_GameID == owner.owner.getRoomType()){
            GameLauncher.queueGame(gameInfo.s_GameID, gameInfo.s_GameMode, gameInfo.s_Payment, gameInfo.s_SaveID, gameInfo.s_SerialID, owner.owner.mContext, null);
        }
        else
        {
            DialogBuilder.show(owner.owner.mContext, owner.owner.mContext.getString(R.string.game_detail_change_queue_refer),
                    owner.owner.mContext.getString(R.string.cancel), new QueueChangeDismissListener(this), owner.owner.mContext.getString(R.string.sure),
                    new QueueSwitchDialogListener(this, gameInfo));
        }
    }

    @Override
    public void onError(int i) {
        Logger.e("gls 获取RunningGame Error " + i);
    }
}
