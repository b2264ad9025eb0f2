/*
 * Maps a chosen region to the presenter's region list, with the selected flag set on each entry by
 * comparing its id with the chosen one.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import java.util.ArrayList;

import io.reactivex.functions.Function;

/**
 * The presenter's region list with the switched-to region as the one selected.
 */
class RegionPingMapper implements Function<LocalRegionBean, ArrayList<LocalRegionBean>> {
    final QueueSpeedTestPresenter presenter;

    RegionPingMapper(QueueSpeedTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ArrayList<LocalRegionBean> apply(LocalRegionBean selected) throws Exception {
        // Only the list is new. It holds the same bean objects, so setIsSelected also changes the
        // entries in presenter.regionList.
        ArrayList<LocalRegionBean> regions = new ArrayList<>(presenter.regionList);
        for (LocalRegionBean region : regions) {
            // Every entry is rewritten, so an earlier selection is cleared. For example, ids 1, 2,
            // 3 with 2 chosen give false, true, false.
            region.setIsSelected(region.getId() == selected.getId());
        }
        return regions;
    }
}
