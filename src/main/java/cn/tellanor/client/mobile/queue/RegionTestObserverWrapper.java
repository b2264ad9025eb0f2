/*
 * Wraps a region-test observer so that only one test subscription stays live, so that exceptions
 * thrown by the wrapped onNext or onError are kept inside, and so that testRunning is cleared on
 * completion.
 */
package cn.tellanor.client.mobile.queue;



import io.reactivex.disposables.Disposable;import io.reactivex.Observer;import app.data.Logger;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

class RegionTestObserverWrapper implements Observer<LocalRegionBean> {
    final QueueSpeedTestPresenter queue;
    final Observer observer;

    RegionTestObserverWrapper(QueueSpeedTestPresenter queue, Observer observer) {
        this.queue = queue;
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // getAndSet swaps in the new disposable and disposes the one it replaces, so a new test
        // subscription cancels the previous one.
        Disposable origin = queue.firstDisposable.getAndSet(disposable);
        if (origin != null) {
            origin.dispose();
        }
        observer.onSubscribe(disposable);
    }

    @Override
    public void onNext(LocalRegionBean t) {
        try {
            observer.onNext(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("新的排队页面--测速", " 测速错误");
        try {
            observer.onError(e);
        } catch (Exception ee) {
            e.printStackTrace();
            ee.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        Logger.d("新的排队页面--测速", " 测速完成");
        // Cleared before forwarding, so the flag is already false when the wrapped onComplete
        // starts a follow-up test.
        queue.testRunning.set(false);
        observer.onComplete();
    }
}
