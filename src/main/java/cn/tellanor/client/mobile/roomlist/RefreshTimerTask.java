/*
 * A timer task that asks the grouped room-list fragment for its room list each time it runs. When
 * it is scheduled on a java.util.Timer, it runs on that timer's background thread.
 */
package cn.tellanor.client.mobile.roomlist;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask
{
    final RoomListGroupByGameFragment outer;

    RefreshTimerTask( RoomListGroupByGameFragment outer )
    {
        this.outer = outer;
    }

    @Override
    public void run()
    {
        outer.requestRoomList();
    }
}
