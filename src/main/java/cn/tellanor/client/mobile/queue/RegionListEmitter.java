/*
 * Rx source that loads the local region list from the activity, emits it once and then completes.
 * Any exception thrown while loading goes to onError rather than escaping subscribe, and an empty
 * list is still emitted.
 */
package cn.tellanor.client.mobile.queue;



import io.reactivex.ObservableOnSubscribe;import io.reactivex.ObservableEmitter;import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import java.util.ArrayList;

class RegionListEmitter implements ObservableOnSubscribe<ArrayList<LocalRegionBean>> {
    final GameQueueStepActivity activity;

    RegionListEmitter(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<ArrayList<LocalRegionBean>> e) throws Exception {
        try {
            ArrayList list = activity.loadLocalRegions();
            e.onNext(list);
            e.onComplete();
        } catch (Exception ex) {
            e.onError(ex);
        }
    }
}
