/*
 * Result handler for a room-rename request. A zero code stores the new name on the room and posts
 * the view update to the host's handler. Any other code posts a toast with the result description
 * instead. The result is always reported as handled.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.Common;

class RoomNameCallback implements GameCoreManager.ResultCallback {

    final GameRoomHost host;
    final String roomName;

    RoomNameCallback(GameRoomHost host, String roomName) {
        this.host = host;
        this.roomName = roomName;
    }

    @Override
    public boolean onResult(Common.ResultMessage resultMessage) {
        if (resultMessage.s_Code == 0) {
            this.host.room.s_RoomInfo.s_RoomBaseInfo.s_RoomName = this.roomName;
            this.host.handler.post(new RoomNameUpdateTask(this));
        } else {
            this.host.handler.post(new ShowMessageRunnable(this, resultMessage));
        }
        return true;
    }
}
