/*
 * The Action run when a round completes. It reports the index equal to the number of regions with
 * percent 0, one past the last region index.
 */
package cn.tellanor.client.mobile.queue;

import io.reactivex.functions.Action;

/**
 * A speed test round tested all its regions: its part of the progress is full.
 */
class SpeedTestCompleteAction implements Action {
    final QueueSpeedTestPresenter presenter;

    SpeedTestCompleteAction(QueueSpeedTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        // For example, with 4 regions tested at indices 0 to 3, this reports
        // notifyQueueProgress(4, 0).
        presenter.notifyQueueProgress(presenter.speedTestRegions.size(), 0);
    }
}
