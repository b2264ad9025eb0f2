/*
 * Two-outcome callback: the implementer gets either onNoRegion, with nothing, or onRegion, with
 * the region.
 */
package cn.tellanor.client.mobile.core.region;

import cn.tellanor.models.common.bean.game.RegionsBean;

/**
 * Result of GameLauncher.createRegionObservable: a usable region, or none.
 */
public interface RegionHandler {

    void onNoRegion();

    void onRegion(RegionsBean region);
}
