/*
 * Checks the user's running games before a room join. Any entry in the normal, arena or exclusive
 * queues posts the queue tips dialog to the fragment's handler; otherwise the clicked room's
 * update is posted so the join goes on. It always returns true.
 */
package cn.tellanor.client.mobile.roomlist;

import app.data.Logger;
import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.GlsNotify;

class RunningGamesListener implements GameCoreManager.RunningGamesCallback {
    final RoomItemClickListener outer;
    RunningGamesListener(RoomItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames glsRunningGames) {
        Logger.d("RoomList", "glsRunningGames==" + glsRunningGames.toString());
        GlsNotify.GlsUserQueueInfo userQueueInfo = glsRunningGames.s_UserQueueInfo;
        if (userQueueInfo.s_QueueInfos.length > 0 ||
                userQueueInfo.s_QueueArenaInfos.length > 0 ||
                userQueueInfo.s_QueueExclusiveModeInfos.length > 0) {
            outer.fragment.handler.post(new QueueTipsRunnable(this, glsRunningGames));
        } else {
            outer.fragment.postRoomUpdate(outer.roomItem.getRoom());
        }
        return true;
    }
}
