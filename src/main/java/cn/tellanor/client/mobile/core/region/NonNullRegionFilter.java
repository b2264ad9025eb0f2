package cn.tellanor.client.mobile.core.region;

import cn.tellanor.models.common.bean.game.RegionsBean;

import io.reactivex.functions.Predicate;

/**
 * Drops NO_REGION from the stream after telling the handler there is none.
 */
final class NonNullRegionFilter implements Predicate<RegionsBean> {
    final RegionHandler handler;

    NonNullRegionFilter(RegionHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean test(RegionsBean regionsBean) throws Exception {
        if (regionsBean == BestRegionSelector.NO_REGION) {
            // 选区为空
            handler.onNoRegion();
            // handler.onNoRegion runs only for NO_REGION, never for a real region.
            return false;
        }
        return true;
    }
}
