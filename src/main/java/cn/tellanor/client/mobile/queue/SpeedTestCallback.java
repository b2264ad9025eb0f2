/*
 * Result listener for the speed-test completion that RegionTestObserver starts. A selected region
 * is ignored here. When all tests fail, it shows a toast and tells every step listener to offer
 * joining with the presenter's test data.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.speed.BaseSpeedTestActivity;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import app.data.ToastMaker;

import java.util.Iterator;

class SpeedTestCallback implements BaseSpeedTestActivity.SpeedTestResultListener {
    final RegionTestObserver owner;

    SpeedTestCallback(RegionTestObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onRegionSelected(LocalRegionBean bean) {
    }

    @Override
    public void onAllTestFailed() {
        ToastMaker.makeText(owner.presenter.activity, "全面测速失败", 0).show();
        Iterator iterator = owner.presenter.listeners.iterator();

        while(iterator.hasNext()) {
            QueueStepListener listener = (QueueStepListener)iterator.next();
            listener.onJoin(owner.presenter.testData);
        }

    }
}
