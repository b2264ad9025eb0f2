/*
 * Used with compose on region results: wraps each upstream in a LifecycleBoundRegionSource, so the
 * lifecycle cut-off is attached anew each time the resulting source is subscribed.
 */
package cn.tellanor.client.mobile.queue;




import io.reactivex.ObservableTransformer;import io.reactivex.ObservableSource;import io.reactivex.Observable;import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

class RegionTestTransformer implements ObservableTransformer<LocalRegionBean, LocalRegionBean> {
    final QueueSpeedTestPresenter queue;

    RegionTestTransformer(QueueSpeedTestPresenter queue) {
        this.queue = queue;
    }

    @Override
    public ObservableSource<LocalRegionBean> apply(Observable<LocalRegionBean> upstream) {
        return new LifecycleBoundRegionSource(RegionTestTransformer.this, upstream);
    }
}
