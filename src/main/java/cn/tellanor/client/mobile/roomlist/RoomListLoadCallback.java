/*
 * Receives the game info fetched for a tapped game that has rooms, and opens RoomListActivity with
 * that bean, the rooms captured at tap time and the fragment's filterMode.
 */
package cn.tellanor.client.mobile.roomlist;

import app.data.AppSettings;

import cn.tellanor.models.common.bean.home.GameBean;

import java.util.List;

class RoomListLoadCallback implements AppSettings.GameInfoCallback {

    final GameItemClickListener parent;
    final List rooms;

    RoomListLoadCallback(GameItemClickListener parent, List rooms) {
        this.parent = parent;
        this.rooms = rooms;
    }

    @Override
    public void onGameInfo(GameBean gameBean) {
        try {
            // Any Throwable here is swallowed, so a failed start opens nothing and reports
            // nothing.
            RoomListActivity.startRoomList(parent.fragment.getContext(), gameBean, rooms, parent.fragment.filterMode);
        } catch (Throwable e) {

        }
    }
}
