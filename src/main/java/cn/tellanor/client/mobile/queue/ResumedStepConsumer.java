/*
 * Polling-tick consumer that fetches region detail for the stored region only while the step
 * activity is resumed; the tick value itself is ignored.
 */
package cn.tellanor.client.mobile.queue;

import android.arch.lifecycle.Lifecycle;

import io.reactivex.functions.Consumer;

class ResumedStepConsumer implements Consumer<Long> {
    final GameQueueStepActivity activity;
    final int region;

    ResumedStepConsumer(GameQueueStepActivity activity, int region) {
        this.activity = activity;
        this.region = region;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if (activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            activity.pollRegionDetail(region);
        }
    }
}
