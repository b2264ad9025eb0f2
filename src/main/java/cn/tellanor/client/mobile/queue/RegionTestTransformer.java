package cn.tellanor.client.mobile.queue;

import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

/**
 * Passes each region test stream, with the same upstream, to a new LifecycleBoundRegionSource.
 */
class RegionTestTransformer implements f.a.E<LocalRegionBean, LocalRegionBean> {
    final QueueSpeedTestPresenter queue;

    RegionTestTransformer(QueueSpeedTestPresenter queue) {
        this.queue = queue;
    }

    @Override
    public f.a.D<LocalRegionBean> a(f.a.z<LocalRegionBean> upstream) {
        return new LifecycleBoundRegionSource(RegionTestTransformer.this, upstream);
    }
}
