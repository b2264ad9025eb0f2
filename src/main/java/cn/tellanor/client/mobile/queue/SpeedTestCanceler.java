/*
 * A Disposable that links a running speed test to its timeout task. The timeout's disposed state
 * stands for the whole handle.
 */
package cn.tellanor.client.mobile.queue;

import com.tellanor.clientcore.SpeedTest;

import io.reactivex.disposables.Disposable;

/**
 * The presenter's handle on the region test that is running: disposing it drops the test's time
 * limit and aborts the test.
 */
class SpeedTestCanceler implements Disposable {
    final SpeedTestSubscriber subscriber;
    final SpeedTest speedTest;
    final Disposable timeoutTask;

    SpeedTestCanceler(SpeedTestSubscriber subscriber, SpeedTest speedTest, Disposable timeoutTask) {
        this.subscriber = subscriber;
        this.speedTest = speedTest;
        this.timeoutTask = timeoutTask;
    }

    @Override
    public void dispose() {
        // The guard makes dispose take effect only once. If the timeout is already disposed,
        // whether by this handle or elsewhere, Abort is not called.
        if (!timeoutTask.isDisposed()) {
            timeoutTask.dispose();
            speedTest.Abort();
        }
    }

    @Override
    public boolean isDisposed() {
        // A timeout disposed by other code also reads as disposed here.
        return timeoutTask.isDisposed();
    }
}
