/*
 * Re-enters a game queue from a queue notification. onQueue checks the first region entry: a
 * non-positive value queues through GameLauncher.queueGame with the game, mode, payment, save and
 * serial ids, while a positive one hands the whole region array plus room and arena details to
 * GameCoreManager.enterQueue.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.content.Context;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.client.mobile.core.region.QueueCallback;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class QueueInfoCallback implements QueueCallback {
    QueueInfoCallback(ExtendDetailPage owner, Context context, GameBean bean) {
        this.owner = owner;
        this.context = context;
        this.bean = bean;
    }
    final ExtendDetailPage owner;
    final Context context;
    final GameBean bean;

    @Override
    public void onQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        Common.Game_Mode gameMode=info.s_GameMode;
        Common.Game_Payment payment=info.s_Payment;
        int[] regions =info.s_Regions;
        // Only the first element picks the route: regions {0} or {-1} take the launcher branch,
        // while {3, 5} takes the core-manager branch.
        if(regions[0]<=0){
            GameLauncher.queueGame(info.s_GameID,gameMode,payment,info.s_SaveID,info.s_SerialID,context,null);
        }else{
            String roomName=info.s_RoomName;
            String roomPsd=info.s_RoomPasswd;
            int roomType=info.s_ArenaRoomType;
            int saveId=info.s_SaveID;
            int serialId=info.s_SerialID;
            // The callback is given both this object and the original info.
            GameCoreManager.getInstance().enterQueue(regions,info.s_GameID,info.s_GamePackID,gameMode,payment,saveId,serialId,false,roomName,roomPsd,info.s_ArenaGameID,info.s_ArenaGameExInfo,roomType,info.s_ExtensionKit,new ResultMessageCallback(this,info));
        }
    }
}
