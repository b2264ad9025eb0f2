/*
 * Maps the region picked in the stream to itself or to NO_REGION after a speed check through
 * GameLauncher.verifyRegionSpeed, passing the stored context, game, regionId and checkSpeed flag
 * plus the candidate's id.
 */
package cn.tellanor.client.mobile.core.region;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.home.GameBean;

import io.reactivex.functions.Function;

final class RegionSpeedTestMapper implements Function<RegionsBean, RegionsBean> {
    final Context context;
    final GameBean game;
    final int regionId;
    final boolean checkSpeed;

    RegionSpeedTestMapper(Context context, GameBean game, int regionId, boolean checkSpeed) {
        this.context = context;
        this.game = game;
        this.regionId = regionId;
        this.checkSpeed = checkSpeed;
    }

    /**
     * The NoOpRegionCallback given to the check means its no-match and re-speed events are ignored
     * here.
     */
    @Override
    public RegionsBean apply(@Nullable RegionsBean regionsBean) throws Exception {
        // 选区为空时直接返回
        if (regionsBean == BestRegionSelector.NO_REGION) {
            // No region in gives no region out, and verification is not attempted.
            return BestRegionSelector.NO_REGION;
        }
        // 校验该选区的网速，不通过则不返回选区
        if (!GameLauncher.verifyRegionSpeed(context, game, regionId,
                checkSpeed, (int) regionsBean.getId(), new NoOpRegionCallback(this))) {
            // A failed check yields NO_REGION instead of the region.
            return BestRegionSelector.NO_REGION;
        }
        // A region that passes the check is returned unchanged, so downstream steps receive the
        // same object.
        return regionsBean;
    }
}
