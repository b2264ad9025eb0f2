package cn.tellanor.client.mobile.queue;

import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

class LifecycleBoundRegionSource implements f.a.D<LocalRegionBean> {
    final RegionTestTransformer wrapper;
    final f.a.z<LocalRegionBean> upstream;

    LifecycleBoundRegionSource(RegionTestTransformer wrapper, f.a.z<LocalRegionBean> upstream) {
        this.wrapper = wrapper;
        this.upstream = upstream;
    }

    @Override
    public void a(f.a.F<? super LocalRegionBean> observer) {
        // Each subscription builds a new chain from upstream and the activity's lifecycle subject,
        // filtered through a PausePredicate for this source.
        upstream.s(wrapper.queue.activity.getLifecycleSubject().c(new PausePredicate(LifecycleBoundRegionSource.this))).a(observer);
    }
}
