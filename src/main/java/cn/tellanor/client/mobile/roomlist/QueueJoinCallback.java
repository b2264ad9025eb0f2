/*
 * Runs once the region entry confirmed in the normal-queue dialog completes, and then joins the
 * CreateRoomDialog's region.
 */
package cn.tellanor.client.mobile.roomlist;

import com.tellanor.clientcore.Common;

import cn.tellanor.client.mobile.core.GameCoreManager;

class QueueJoinCallback implements GameCoreManager.RegionOperationListener {

    final QueueJoinDialogListener owner;

    QueueJoinCallback(QueueJoinDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onResult(Common.ResultMessage resultMessage) {
        // Joins regardless of what resultMessage holds. It uses the info RunningGamesCallback was
        // built with, not the queue entry held by the dialog listener.
        owner.owner.owner.owner.joinRegion(owner.owner.owner.info);
        return true;
    }
}
