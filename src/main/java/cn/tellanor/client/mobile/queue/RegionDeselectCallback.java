/*
 * Runs once the core reports a region operation's result, and moves the game's saved region choice
 * to the given region. The entry in the presenter's region list matching the previously saved id
 * is unflagged, the new id is saved per game, and the optional callback is told.
 */
package cn.tellanor.client.mobile.queue;

import app.data.AppSettings;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper.RegionSelectedCallback;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import com.tellanor.clientcore.Common;

class RegionDeselectCallback implements GameCoreManager.RegionOperationListener {
    final QueueSpeedTestPresenter owner;
    final LocalRegionBean region;
    final RegionSelectedCallback callback;

    RegionDeselectCallback(QueueSpeedTestPresenter owner, LocalRegionBean region, RegionSelectedCallback callback) {
        this.owner = owner;
        this.region = region;
        this.callback = callback;
    }

    @Override
    public boolean onResult(Common.ResultMessage resultMessage) {
        int selectedRegionId = AppSettings.getGameBigSceneRegionId(owner.activity, owner.testData.getGameBean().getGame_id());
        // The loop stops at the first entry with the old id. If no entry matches, no flag is
        // changed.
        for (LocalRegionBean bean : owner.regionList){
            if (bean.getId() == selectedRegionId){
                bean.setIsSelected(false);
                break;
            }
        }
        // The region's id is cast to int before it is saved.
        AppSettings.setGameBigSceneRegionId(owner.activity, owner.testData.getGameBean().getGame_id(), (int)region.getId());
        if (callback != null) {
            callback.onRegionSelected(region);
        }
        // It returns true whatever the result message contains.
        return true;
    }
}
