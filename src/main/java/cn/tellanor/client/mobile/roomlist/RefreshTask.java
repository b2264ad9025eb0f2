/*
 * Timer task that reloads the room list, swallowing any throwable so a failure cannot end the
 * timer thread.
 */
package cn.tellanor.client.mobile.roomlist;

import java.util.TimerTask;

class RefreshTask extends TimerTask {
    final RoomListFragment fragment;

    RefreshTask(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            fragment.requestRoomList();
        } catch (Throwable ignored) {
        }
    }
}
