/*
 * Observable source that emits the repository's locally cached region list once per subscription;
 * it never calls onComplete or onError, so the stream stays open after that item.
 */
package cn.tellanor.client.mobile.core.region;



import io.reactivex.ObservableOnSubscribe;import io.reactivex.ObservableEmitter;import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.bean.game.RegionsBean;

import java.util.List;

final class RegionCacheSource implements ObservableOnSubscribe<List<RegionsBean>> {
    @Override
    public void subscribe(ObservableEmitter<List<RegionsBean>> emitter) throws Exception {
        // 本地缓存的列表，从这里面选区
        emitter.onNext(RegionRepository.getInstance().getLocalRegions());
    }
}
