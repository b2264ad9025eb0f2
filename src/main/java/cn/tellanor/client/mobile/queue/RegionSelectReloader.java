/*
 * After a region is picked, sets the presenter's connection callback on GameCoreManager again; the
 * selected region itself is not used.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

class RegionSelectReloader implements RegionSelectHelper.RegionSelectedCallback {
    final QueueSpeedTestPresenter owner;

    RegionSelectReloader(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onRegionSelected(LocalRegionBean localRegionBean) {
        GameCoreManager.getInstance().setConnectionCallback(owner.connectionCallback);
    }
}
