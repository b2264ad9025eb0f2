/*
 * Emits the presenter's fast-test region list once and then completes. An exception from
 * getFastTestRegions goes to the stream as an error instead of being thrown out of subscribe.
 */
package cn.tellanor.client.mobile.queue;



import io.reactivex.ObservableOnSubscribe;import io.reactivex.ObservableEmitter;import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import java.util.ArrayList;

//排队测速 获取所有测试区域
class RegionListSourceTask implements ObservableOnSubscribe<ArrayList<LocalRegionBean>> {
    final QueueSpeedTestPresenter owner;

    RegionListSourceTask(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter<ArrayList<LocalRegionBean>> emitter) throws Exception {
        try {
            emitter.onNext(owner.getFastTestRegions());
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
