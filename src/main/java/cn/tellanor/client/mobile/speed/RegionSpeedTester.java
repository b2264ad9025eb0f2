/*
 * Runs one blocking speed test per call and writes kbps and ping into the region bean. The
 * SpeedTest callbacks fill a shared array and release a latch that test() waits on. The test in
 * progress is kept in a volatile field, so abort() called from another thread can stop it.
 */
package cn.tellanor.client.mobile.speed;

import android.support.annotation.WorkerThread;

import cn.tellanor.client.mobile.core.SpeedTestSettings;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import com.tellanor.clientcore.SpeedTest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Measures one region with the client core's SpeedTest and writes the result (kbps, ping) into the
 * bean. A quick test sends a small amount, a full test the bandwidth's worth (bandwidth / 8 MB).
 */
final class RegionSpeedTester {

    /**
     * Payload of a quick test: 65536 bytes, whatever the bandwidth setting.
     */
    private static final int QUICK_BYTES = 64 * 1024;

    /**
     * Set for the length of a test() call and cleared afterwards; abort() reads it from other
     * threads.
     */
    private volatile SpeedTest running;

    /**
     * Blocks until the test ends. Returns 0, or LocalRegionBean.TEST_TIME_OUT_FLAG,
     * TEST_FAILT_FLAG (server not reached) or TEST_ABORT; a failed region gets that code as kbps
     * and ping.
     */
    @WorkerThread
    int test(LocalRegionBean region, boolean full) {
        // Slots are status code, ping and kbps. The code starts as the failure flag, so if no
        // callback arrives while test() waits, the region is marked failed.
        final int[] result = {LocalRegionBean.TEST_FAILT_FLAG, -1, -1};
        final CountDownLatch done = new CountDownLatch(1);
        SpeedTest speedTest = new SpeedTest();
        running = speedTest;
        // A full test sends the bandwidth setting's worth of bytes. Example: a setting of 8 gives
        // 8 * 1024 * 1024 / 8 = 1048576 bytes.
        int bytes = full ? SpeedTestSettings.getBandwidth() * 1024 * 1024 / 8 : QUICK_BYTES;
        speedTest.Do(SpeedTestSettings.getBandwidth(), bytes, region.getSpeed_test_addr(), region.getSpeed_test_addr_backup(),
                region.getSpeed_test_port(), region.getSpeed_test_port(), 0, new SpeedTest.SpeedTestMoreListener() {
                    @Override
                    public void OnProcess(int percent) {
                    }

                    @Override
                    public void OnResult(int ping, int kbps) {
                        // A reported result with zero kbps still counts as a failure.
                        finish(kbps > 0 ? 0 : LocalRegionBean.TEST_FAILT_FLAG, ping, kbps);
                    }

                    @Override
                    public void onAbort(int ping, int kbps) {
                        finish(LocalRegionBean.TEST_ABORT, ping, kbps);
                    }

                    @Override
                    public void onTimeOut(int ping, int kbps) {
                        finish(LocalRegionBean.TEST_TIME_OUT_FLAG, ping, kbps);
                    }

                    // Whichever callback comes first sets the values and opens the latch.
                    private void finish(int code, int ping, int kbps) {
                        result[0] = code;
                        result[1] = ping;
                        result[2] = kbps;
                        done.countDown();
                    }
                });
        try {
            // Waits at most 60 seconds; if that runs out, the array keeps whatever it holds.
            done.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupted wait stops the test and reports it as aborted.
            speedTest.Abort();
            result[0] = LocalRegionBean.TEST_ABORT;
        }
        running = null;
        if (result[0] == 0) {
            region.setKbps(result[2]);
            region.setPing(result[1]);
        } else {
            // On any non-zero code, kbps and ping both hold that code instead of measurements.
            region.setKbps(result[0]);
            region.setPing(result[0]);
        }
        return result[0];
    }

    void abort() {
        // Read once into a local, so a test() that clears the field between the check and the call
        // can't lead to a call on null.
        SpeedTest speedTest = running;
        if (speedTest != null) {
            speedTest.Abort();
        }
    }
}
