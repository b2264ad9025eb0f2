/*
 * Runs speed tests over a list of regions, one after another, when an observable is subscribed.
 * Each tested LocalRegionBean is emitted through a SpeedTestResultListener. The presenter's
 * testRunning flag gates both the loop and the final onComplete. presenter.secondDisposable holds
 * the cancel handle of the most recent test.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import com.tellanor.clientcore.SpeedTest;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

class SpeedTestSubscriber implements ObservableOnSubscribe<LocalRegionBean> {

    final List regions;
    final QueueSpeedTestPresenter presenter;
    final int timeoutSeconds;


    SpeedTestSubscriber(QueueSpeedTestPresenter presenter, List regions, int timeoutSeconds) {
        this.presenter = presenter;
        this.regions = regions;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public void subscribe(ObservableEmitter<LocalRegionBean> emitter) throws Exception {
        // Set before the loop, so clearing it from elsewhere stops further tests and suppresses
        // onComplete.
        presenter.testRunning.set(true);

        try {
            for (int i = 0; i < regions.size() && presenter.testRunning.get(); i++) {
                AtomicInteger index = new AtomicInteger();
                index.set(i);
                LocalRegionBean nodeInfo = (LocalRegionBean) regions.get(i);
                final SpeedTest speedTest = new SpeedTest();
                // This task is scheduled on the computation scheduler to run timeoutSeconds after
                // this test starts.
                Disposable task = Schedulers.computation().scheduleDirect(new SpeedTestStarter(this, speedTest), this.timeoutSeconds, TimeUnit.SECONDS);

                // Swapping in the new handle and disposing the old one leaves at most one pending
                // cancel handle on the presenter.
                Disposable disposable = presenter.secondDisposable.getAndSet(new SpeedTestCanceler(this, speedTest, task));
                if (disposable != null) {
                    disposable.dispose();
                }

                presenter.runSpeedTest(speedTest, nodeInfo, new SpeedTestResultListener(this, nodeInfo, emitter, index, task));
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.testRunning.set(false);
        }


        // After an exception or an outside stop, the stream is left without onComplete.
        if (presenter.testRunning.get()) {
            emitter.onComplete();
        }
    }
}
