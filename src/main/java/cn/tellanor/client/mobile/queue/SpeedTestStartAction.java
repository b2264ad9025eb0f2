/*
 * The consumer run when a round is subscribed to. It ignores the Disposable it receives and
 * reports index 0 at percent 0.
 */
package cn.tellanor.client.mobile.queue;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A speed test round begins: its progress starts at the first region.
 */
class SpeedTestStartAction implements Consumer<Disposable> {
    final QueueSpeedTestPresenter presenter;

    SpeedTestStartAction(QueueSpeedTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        // The Disposable is not kept, so nothing here can cancel the round.
        presenter.notifyQueueProgress(0, 0);
    }
}
