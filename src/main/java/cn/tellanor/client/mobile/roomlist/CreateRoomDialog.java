/*
 * Shows the create-room popup from the room list and runs the create flow. createRoom first
 * queries running games through RunningGamesCallback. joinRegion enters the queue with
 * GameLauncher.enterQueue, whose answer reaches RegionJoinCallback and then QueueRunModeCallback.
 * That chain may end in startSpeedTest, which starts the game directly when the first region id is
 * positive and otherwise falls back to GameLauncher.queueGame. gameBean is read by startSpeedTest
 * and by those callbacks but is never assigned in this class, so it must be set before the flow
 * reaches them.
 */
package cn.tellanor.client.mobile.roomlist;

import android.app.Activity;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.DialogCreateRoomBinding;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.widget.PopDialog;

import app.data.Logger;

import com.alibaba.fastjson.JSON;
import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

/*
 * 房间列表创建房间Dialog
 */
public class CreateRoomDialog extends PopDialog<DialogCreateRoomBinding> {

    GameBean gameBean;
    Activity mContext;
    int roomType = 0;
    boolean autoJoin = false;

    public CreateRoomDialog(Activity context, int roomType, boolean autoJoin) {
        super(context);
        mContext = context;
        this.roomType = roomType;
        this.autoJoin = autoJoin;
    }

    @Override
    protected void initData() {
        // The left button creates the room now and the right one cancels. Both listeners get this
        // dialog so they can reach its state.
        getBind().leftItem.SetTitle(mContext.getString(R.string.room_create_now));
        getBind().leftItem.setOnClickListener(new CreateRoomNowClickListener(this));

        getBind().rightItem.SetTitle(mContext.getString(R.string.cancel));
        getBind().rightItem.setOnClickListener(new DismissClickListener(this));
    }

    public void createRoom(GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo) {
        // Does not enter the queue itself: RunningGamesCallback receives the running-games result
        // together with gameInfo.
        GameCoreManager.getInstance().queryRunningGames(new RunningGamesCallback(this, gameInfo));
    }

    public void joinRegion(GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo) {
        Logger.d("ZQ", "onJoinRegion==>" + gameInfo.toString());
        // The joined region is reported asynchronously to RegionJoinCallback, which continues the
        // flow with a run-mode lookup.
        GameLauncher.enterQueue(gameInfo, new RegionJoinCallback(this), null, mContext);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_roomlist_createroom;
    }

    final void startSpeedTest(int[] regions, GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, RegionsBean region, Common.Game_Mode gameMode, Common.Game_Payment payment) {
        Logger.d("新的排队页面", "  经典测速  " + JSON.toJSONString(regions) + "   isNew=" + gameBean.getIs_new() + " s_Payment=" + gameInfo.s_Payment);
        // Only the first element picks the path. For example, {12, 7} starts the game directly,
        // while {0} or {-1, 5} goes to GameLauncher.queueGame. An empty array throws
        // ArrayIndexOutOfBoundsException here.
        if (regions[0] > 0) {
            String roomName = gameInfo.s_RoomName;
            String roomPasswd = gameInfo.s_RoomPasswd;
            int saveId = gameInfo.s_SaveID;
            int serialId = gameInfo.s_SerialID;
            GameCoreManager manager = GameCoreManager.getInstance();
            int gameId = gameInfo.s_GameID;
            int gamePackId = gameInfo.s_GamePackID;
            int arenaGameId = gameInfo.s_ArenaGameID;
            String arenaGameExInfo = gameInfo.s_ArenaGameExInfo;
            int arenaRoomType = gameInfo.s_ArenaRoomType;
            // The start result comes back through CreateRoomCallback, which carries this dialog,
            // the queue info and the region on to the default queue-result handler.
            manager.startGame(regions, gameId, gamePackId, gameMode, payment, saveId, serialId, false, roomName, roomPasswd, arenaGameId, arenaGameExInfo, arenaRoomType, arenaRoomType, new CreateRoomCallback(this, gameInfo, region));
        } else {
            // The fallback takes mode and payment from gameInfo rather than from the gameMode and
            // payment parameters, and passes no room name or password.
            GameLauncher.queueGame(gameInfo.s_GameID, gameInfo.s_GameMode, gameInfo.s_Payment, gameInfo.s_SaveID, gameInfo.s_SerialID, mContext, gameBean);
        }
    }

    final int getRoomType() {
        return roomType;
    }
}
