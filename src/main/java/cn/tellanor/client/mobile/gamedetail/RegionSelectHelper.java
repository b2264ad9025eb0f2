/*
 * Holds only the callback interface through which a speed test reports the region it chose. The
 * class itself has no members.
 */
package cn.tellanor.client.mobile.gamedetail;

import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

/**
 * Region choice of a speed test. Only its callback is used: by the queue's speed test
 * (queue.QueueSpeedTestPresenter and its helpers), which reports the region it settled on.
 */
public class RegionSelectHelper {

    public interface RegionSelectedCallback {
        void onRegionSelected(LocalRegionBean region);
    }
}
