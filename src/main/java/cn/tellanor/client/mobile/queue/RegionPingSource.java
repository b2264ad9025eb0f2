/*
 * Supplies one region to an RxJava Single. Every subscription first stores the region as the
 * repository's best region, then emits it.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Hands on the region the server accepted (Anony/accept_select_area), for the presenter's list to
 * take it as the selection. It is also the repository's best region, the one the default queue
 * joins (QueueSpeedTestPresenter.getTargetRegionId), as for the server's automatic choice.
 */
class RegionPingSource implements SingleOnSubscribe<LocalRegionBean> {
    final QueueSpeedTestPresenter presenter;
    final LocalRegionBean region;

    RegionPingSource(QueueSpeedTestPresenter presenter, LocalRegionBean region) {
        this.presenter = presenter;
        this.region = region;
    }

    @Override
    public void subscribe(SingleEmitter<LocalRegionBean> emitter) throws Exception {
        // The store happens before onSuccess, so any step that runs on the emitted value already
        // finds the repository updated. Subscribing again repeats the store.
        RegionRepository.getInstance().setBestRegion(region);
        emitter.onSuccess(region);
    }
}
