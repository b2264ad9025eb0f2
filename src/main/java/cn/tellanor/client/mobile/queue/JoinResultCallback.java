/*
 * Finishes the leave-then-join flow started by ConfirmJoinDialogListener. Once the quit request
 * reports a result, it shows the game name and the first queue entry on the activity, sets that
 * entry's region name and joins the queue.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.Common;

class JoinResultCallback implements GameCoreManager.RegionOperationListener {
    final ConfirmJoinDialogListener owner;

    JoinResultCallback(ConfirmJoinDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onResult(Common.ResultMessage resultMessage) {
        owner.owner.state.activity.showQueueGame(owner.gameInfo.s_ShortGameName, owner.infos[0]);
        owner.owner.state.activity.setRegionName(owner.infos[0].s_RegionName);
        // The join uses the owner state's regionId, not the index that was quit. The result
        // message is not read, and the method returns true in every case.
        owner.owner.state.activity.joinQueue(owner.owner.state.regionId);
        return true;
    }
}
