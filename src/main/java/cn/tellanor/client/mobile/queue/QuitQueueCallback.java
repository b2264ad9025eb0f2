package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.Common;

/**
 * After a quit result, joins the queue of the region the user picked (regionIndex holds its id),
 * whatever the result message holds.
 */
class QuitQueueCallback implements GameCoreManager.RegionOperationListener {
    final QuitQueueDialogListener owner;

    QuitQueueCallback(QuitQueueDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onResult(Common.ResultMessage retMsg) {
        owner.owner.region.queue.joinQueue(owner.owner.region.regionIndex);
        return true;
    }
}
