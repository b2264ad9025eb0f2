/*
 * Callback for the region operation requested by QueueSvipDialogListener. Whatever result arrives,
 * it joins the queue at the region's regionIndex and returns true.
 */
package cn.tellanor.client.mobile.queue;

import com.tellanor.clientcore.Common;

import cn.tellanor.client.mobile.core.GameCoreManager;

class QueueResultCallback implements GameCoreManager.RegionOperationListener {
    final QueueSvipDialogListener owner;

    QueueResultCallback(QueueSvipDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onResult(Common.ResultMessage resultMessage) {
        owner.controller.region.queue.joinQueue(owner.controller.region.regionIndex);
        return true;
    }
}
