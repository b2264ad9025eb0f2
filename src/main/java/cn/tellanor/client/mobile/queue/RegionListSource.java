/*
 * Emits a copy of the presenter's region list after RegionRepository applies the latest region
 * status to that copy. RegionStatusCallback uses it when a status update arrives. It emits one
 * list and never calls onComplete.
 */
package cn.tellanor.client.mobile.queue;



import io.reactivex.ObservableOnSubscribe;import io.reactivex.ObservableEmitter;import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import java.util.ArrayList;

class RegionListSource implements ObservableOnSubscribe<ArrayList<LocalRegionBean>> {
    final RegionStatusCallback owner;

    RegionListSource(RegionStatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter<ArrayList<LocalRegionBean>> emitter) throws Exception {
        ArrayList list = new ArrayList(owner.owner.regionList);
        RegionRepository.getInstance().applyRegionStatus(list);
        emitter.onNext(list);
    }
}
