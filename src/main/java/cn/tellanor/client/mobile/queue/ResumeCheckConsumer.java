/*
 * Tick handler that requests queue status for a fixed region index, but only while the activity is
 * RESUMED; ticks in any other state are skipped and the Long value is ignored.
 */
package cn.tellanor.client.mobile.queue;


import io.reactivex.functions.Consumer;import android.arch.lifecycle.Lifecycle;

class ResumeCheckConsumer implements Consumer<Long> {
    final QueueSpeedTestPresenter queue;
    final int regionIndex;

    ResumeCheckConsumer(QueueSpeedTestPresenter queue, int regionIndex) {
        this.queue = queue;
        this.regionIndex = regionIndex;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if (queue.activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            queue.requestQueueStatus(regionIndex);
        }
    }
}
