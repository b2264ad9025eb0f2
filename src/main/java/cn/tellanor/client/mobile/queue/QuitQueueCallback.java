package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.Common;

/**
 * After a quit result, resets the presenter's serial id to this region's index, whatever the
 * result message holds.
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
