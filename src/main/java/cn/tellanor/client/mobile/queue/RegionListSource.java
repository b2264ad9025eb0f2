package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import java.util.ArrayList;

class RegionListSource implements f.a.B<ArrayList<LocalRegionBean>> {
    final RegionStatusCallback owner;

    RegionListSource(RegionStatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(f.a.A<ArrayList<LocalRegionBean>> emitter) throws Exception {
        ArrayList list = new ArrayList(owner.owner.regionList);
        RegionRepository.getInstance().applyRegionStatus(list);
        emitter.onNext(list);
    }
}
