/*
 * Holds the CreateRoomDialog and the queue info it is to join. When the running-games reply
 * arrives, it is handed to GameCoreManager.checkRunningGames with a RoomListGameCallback, which
 * acts on the reported state and reaches both fields through owner.
 */
package cn.tellanor.client.mobile.roomlist;

import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.client.mobile.core.GameCoreManager;

class RunningGamesCallback implements GameCoreManager.RunningGamesListener {

    final CreateRoomDialog owner;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo info;

    RunningGamesCallback(CreateRoomDialog owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames glsRunningGames) {
        GameCoreManager.checkRunningGames(glsRunningGames, new RoomListGameCallback(this));
        return true;
    }
}
