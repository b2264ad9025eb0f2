/*
 * Callback from RegionSelectHelper that joins the presenter's queue in the region it is handed,
 * then points GameCoreManager at the presenter's connection callback.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

/**
 * Region chosen by a speed test in the modes without a stored target region: the queue is joined
 * in that region, and the region states are followed again.
 */
class JoinSelectedRegionCallback implements RegionSelectHelper.RegionSelectedCallback {
    final QueueSpeedTestPresenter owner;

    JoinSelectedRegionCallback(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onRegionSelected(LocalRegionBean region) {
        // The bean id is cast to int before it reaches joinQueue.
        owner.joinQueue((int) region.getId());
        // Registered only after the join call has returned.
        GameCoreManager.getInstance().setConnectionCallback(owner.connectionCallback);
    }
}
