/*
 * Region operation callback that finishes the item-click listener's activity whatever the result
 * message contains, and always returns true to its caller.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.Common;

class FinishOnResultCallback implements GameCoreManager.RegionOperationListener {
    final GameQueueStepItemClickListener owner;

    FinishOnResultCallback(GameQueueStepItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onResult(Common.ResultMessage result){
        owner.activity.finish();
        return true;
    }
}
