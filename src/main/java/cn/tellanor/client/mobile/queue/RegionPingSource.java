package cn.tellanor.client.mobile.queue;

import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Hands on the region the user switched to, for the presenter's list to take it as the selection.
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
        emitter.onSuccess(region);
    }
}
