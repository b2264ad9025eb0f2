/*
 * Region-selection callback that ignores which region was picked. It asks the presenter to join
 * its current region, then registers the presenter's connection callback with GameCoreManager.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

//选择最优区域进入该队列
class JoinTargetRegionListener implements RegionSelectHelper.RegionSelectedCallback {
    /**
     * Supplies both joinCurrentRegion and connectionCallback; set once in the constructor.
     */
    final QueueSpeedTestPresenter owner;

    JoinTargetRegionListener(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    /**
     * The selected bean is unused. The presenter joins its current region first; the connection
     * callback is registered after that call.
     */
    @Override
    public void onRegionSelected(LocalRegionBean localRegionBean) {
        owner.joinCurrentRegion();
        GameCoreManager.getInstance().setConnectionCallback(owner.connectionCallback);
    }
}
