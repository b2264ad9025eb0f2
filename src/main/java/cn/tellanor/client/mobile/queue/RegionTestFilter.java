/*
 * Filter used while a queue speed test runs: each tested region is checked against those seen
 * before and then recorded in the presenter's region list; it is kept only when the presenter's
 * check rejects it, and every region passes when isNotExclusive is false.
 */
package cn.tellanor.client.mobile.queue;

import app.data.Logger;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;

/**
 * 排队中-过滤测速中的区域数据
 */
class RegionTestFilter implements Predicate<LocalRegionBean> {
    final QueueSpeedTestPresenter owner;

    RegionTestFilter(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(LocalRegionBean localRegionBean) throws Exception {
        if (!owner.isNotExclusive()) {
            return true;
        }
        // A copy is sorted so the presenter's own list keeps insertion order; the check receives
        // that list as it stood before this bean, plus the bean's index in the sorted copy.
        ArrayList<LocalRegionBean> regions = new ArrayList<>(owner.regionList);
        regions.add(localRegionBean);
        RegionRepository.getInstance().sortRegions(regions, true);
        boolean regionAllowed = owner.isRegionAllowed(owner.regionList, regions, localRegionBean, regions.indexOf(localRegionBean));
        // Every tested bean is recorded here, whether or not it passes the filter.
        owner.regionList.add(localRegionBean);
        Logger.d("新的排队页面--测速", " 测速中排序");
        return !regionAllowed;
    }
}
