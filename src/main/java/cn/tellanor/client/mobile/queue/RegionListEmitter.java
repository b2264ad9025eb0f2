package cn.tellanor.client.mobile.queue;

import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import java.util.ArrayList;

/**
 * Loads local regions, emits the list once and completes.
 */
class RegionListEmitter implements f.a.B<ArrayList<LocalRegionBean>> {
    final GameQueueStepActivity activity;

    RegionListEmitter(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.a.A<ArrayList<LocalRegionBean>> e) throws Exception {
        try {
            ArrayList list = activity.loadLocalRegions();
            e.onNext(list);
            e.onComplete();
        } catch (Exception ex) {
            e.onError(ex);
        }
    }
}
