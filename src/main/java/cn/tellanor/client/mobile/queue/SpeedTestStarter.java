/*
 * A Runnable whose single action, when run, is to call Abort on the speed test it was built with.
 * It checks nothing about the test's state first, and its subscriber field plays no part in run.
 */
package cn.tellanor.client.mobile.queue;

import com.tellanor.clientcore.SpeedTest;

/**
 * Scheduled when a region's speed test starts, to run after the test's time limit: a test still
 * running then is aborted, which reports the region as aborted and lets the next region go.
 * A result in time cancels it.
 */
class SpeedTestStarter implements Runnable {
    final SpeedTestSubscriber subscriber;
    final SpeedTest speedTest;

    SpeedTestStarter(SpeedTestSubscriber subscriber, SpeedTest speedTest) {
        this.subscriber = subscriber;
        this.speedTest = speedTest;
    }

    @Override
    public void run() {
        speedTest.Abort();
    }
}
