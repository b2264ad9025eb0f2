/*
 * Attaches a lifecycle cut-off at subscription time: each observer gets upstream region results
 * only until the activity's lifecycle subject emits an event accepted by PausePredicate.
 */
package cn.tellanor.client.mobile.queue;




import io.reactivex.Observer;import io.reactivex.ObservableSource;import io.reactivex.Observable;import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

class LifecycleBoundRegionSource implements ObservableSource<LocalRegionBean> {
    final RegionTestTransformer wrapper;
    final Observable<LocalRegionBean> upstream;

    LifecycleBoundRegionSource(RegionTestTransformer wrapper, Observable<LocalRegionBean> upstream) {
        this.wrapper = wrapper;
        this.upstream = upstream;
    }

    @Override
    public void subscribe(Observer<? super LocalRegionBean> observer) {
        // When that event arrives, takeUntil disposes the upstream and sends onComplete, so a test
        // cut off this way ends through onComplete rather than onError.
        upstream.takeUntil(wrapper.queue.activity.getLifecycleSubject().filter(new PausePredicate(LifecycleBoundRegionSource.this))).subscribe(observer);
    }
}
