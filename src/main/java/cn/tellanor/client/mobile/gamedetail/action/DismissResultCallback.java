/*
 * Region-change result handler for the exclusive-queue switch: whatever the result message holds,
 * it runs the stored start action and returns true.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.Common;

class DismissResultCallback implements GameCoreManager.RegionOperationListener {
    final DismissAndStopRunnableB handler;

    DismissResultCallback(DismissAndStopRunnableB handler) {
        this.handler = handler;
    }

    @Override
    public boolean onResult(Common.ResultMessage message) {

        // The links lead through StopGameDialogListener, GameQueueCallback and LaunchGameRunnable
        // to the object whose action onIdle also runs.
        handler.owner.owner.owner.owner.action.onAction();

        return true;
    }
}
