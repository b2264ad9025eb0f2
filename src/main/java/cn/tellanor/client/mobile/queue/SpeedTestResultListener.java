/*
 * Receives the outcome of one region's speed test, writes it into that region's LocalRegionBean
 * and emits the bean on the shared emitter. Progress updates are posted to the Android main
 * thread. A result from OnResult also disposes the timer task scheduled alongside the test.
 */
package cn.tellanor.client.mobile.queue;




import io.reactivex.android.schedulers.AndroidSchedulers;import io.reactivex.disposables.Disposable;import io.reactivex.ObservableEmitter;import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import com.tellanor.clientcore.SpeedTest;

import java.util.concurrent.atomic.AtomicInteger;

class SpeedTestResultListener implements SpeedTest.SpeedTestMoreListener {
    final LocalRegionBean item1;
    final ObservableEmitter emitter;
    final Disposable timeoutTask;
    final SpeedTestSubscriber subscriber;
    final AtomicInteger index;

    SpeedTestResultListener(SpeedTestSubscriber subscriber, LocalRegionBean localRegionBean, ObservableEmitter emitter, AtomicInteger index, Disposable timeoutTask) {
        this.subscriber = subscriber;
        item1 = localRegionBean;
        this.emitter = emitter;
        this.index = index;
        this.timeoutTask = timeoutTask;
    }


    @Override
    public void OnProcess(int i) {
        AndroidSchedulers.mainThread().scheduleDirect(new SpeedProgressTask(this, i));
    }

    @Override
    public void OnResult(int nPingValue, int nSpeedValue) {
        timeoutTask.dispose();
        // A ping or speed of zero or less counts as a failed test and records -2 in both fields;
        // e.g. ping 35 with speed 0 still emits -2/-2.
        if (nPingValue <= 0) {
            item1.setPing(-2);
            item1.setKbps(-2);
            emitter.onNext(item1);
            return;
        }

        if (nSpeedValue <= 0) {
            item1.setPing(-2);
            item1.setKbps(-2);
            emitter.onNext(item1);
            return;
        }

        item1.setPing(nPingValue);
        item1.setKbps(nSpeedValue);
        emitter.onNext(item1);
    }

    @Override
    public void onAbort(int nPingValue, int nSpeedValue) {
        // Each ending gets its own value: -3 on abort, -1 on timeout and -2 on failure, so
        // consumers can tell them apart from real readings.
        item1.setPing(-3);
        item1.setKbps(-3);
        emitter.onNext(item1);
    }

    @Override
    public void onTimeOut(int nPingValue, int nSpeedValue) {
        item1.setPing(-1);
        item1.setKbps(-1);
        emitter.onNext(item1);
    }


}
