/*
 * Once the other game's exclusive queue is cancelled, starts this page's queue from the stored
 * request, details and activity, ignoring the result message and returning true.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.Common;

class RetryResultCallback implements GameCoreManager.RegionOperationListener {
    final RetryDialogListener holder;

    RetryResultCallback(RetryDialogListener holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResult(Common.ResultMessage message) {
        RunningGamesListener owner=holder.owner.owner;
        owner.owner.startQueue(owner.activity,owner.info,owner.bean);
        return true;
    }
}
