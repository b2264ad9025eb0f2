/*
 * Receives the games running on the core and passes them to checkRunningGames. A QueueStepState
 * built from this callback carries the presenter, region ids, region selection callback and region
 * forward. It returns true on its only path, reporting the event as handled.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper.RegionSelectedCallback;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import com.tellanor.clientcore.GlsNotify;

class RunningGamesCallback implements GameCoreManager.RunningGamesListener {
    final QueueSpeedTestPresenter owner;
    final int[] regionIds;
    final RegionSelectedCallback callback;
    final LocalRegionBean region;

    RunningGamesCallback(QueueSpeedTestPresenter owner, int[] regionIds, RegionSelectedCallback callback, LocalRegionBean region) {
        this.owner = owner;
        this.regionIds = regionIds;
        this.callback = callback;
        this.region = region;
    }

    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames glsRunningGames) {
        // The check's outcome is handled by QueueStepState, not here, so this method does not wait
        // for it.
        GameCoreManager.checkRunningGames(glsRunningGames, new QueueStepState(this));
        return true;
    }
}
