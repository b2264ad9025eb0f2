/*
 * Pass-through step for region results that, as a side effect, saves a result to RegionRepository
 * only when neither ping nor kbps is -3 and the presenter's region list is empty.
 */
package cn.tellanor.client.mobile.queue;


import io.reactivex.functions.Function;import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

class RegionPingFilter implements Function<LocalRegionBean, LocalRegionBean> {
    final QueueSpeedTestPresenter queue;

    RegionPingFilter(QueueSpeedTestPresenter queue) {
        this.queue = queue;
    }

    @Override
    public LocalRegionBean apply(LocalRegionBean localRegionBean) throws Exception {
        // Example: ping 40 and kbps 900 with an empty list is saved, while ping -3 is not; either
        // way the same bean is returned.
        if (localRegionBean.getPing() != -3 && localRegionBean.getKbps() != -3
                && queue.getRegionList().isEmpty()) {
            RegionRepository.getInstance().saveRegion(localRegionBean);
        }
        return localRegionBean;
    }
}
