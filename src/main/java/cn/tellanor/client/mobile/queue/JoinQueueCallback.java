/*
 * Result of the region switch started by ChangeRegionDialogListener. Whatever the result message
 * holds, it shows the game short name and the first queue info on the page and sets the region
 * name. It then enters state.regionId and returns true, and infos must have at least one entry.
 */
package cn.tellanor.client.mobile.queue;

import com.tellanor.clientcore.Common;

import cn.tellanor.client.mobile.core.GameCoreManager;

// 选择游戏区
class JoinQueueCallback implements GameCoreManager.RegionOperationListener {
    final ChangeRegionDialogListener joinState;

    JoinQueueCallback(ChangeRegionDialogListener joinState) {
        this.joinState = joinState;
    }

    @Override
    public boolean onResult(Common.ResultMessage resultMessage) {
        joinState.owner.state.activity.setQueueInfo(joinState.info.s_ShortGameName, joinState.infos[0]);
        joinState.owner.state.activity.setRegionName(joinState.infos[0].s_RegionName);
        joinState.owner.state.activity.enterRegion(joinState.owner.state.regionId);
        return true;
    }
}
