/*
 * After the other game's queue is cancelled, starts this page's queue from the request and details
 * stored on RunningGamesListener, whatever the result message says, and reports it handled.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.Common;

class QueueResultCallback implements GameCoreManager.RegionOperationListener {
    final QueueDialogListener holder;

    QueueResultCallback(QueueDialogListener holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResult(Common.ResultMessage message) {
        RunningGamesListener owner=holder.owner.owner;
        owner.owner.startQueue(owner.activity,owner.info,owner.bean);
        return true;
    }
}
