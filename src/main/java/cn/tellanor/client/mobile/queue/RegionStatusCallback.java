/*
 * Listener for live region status. Each update goes to the presenter, then a RegionListSource
 * reruns the tests on the current list with the new status applied. A null update is skipped, and
 * both paths return true.
 */
package cn.tellanor.client.mobile.queue;

import com.tellanor.clientcore.GlsNotify;

import cn.tellanor.client.mobile.core.GameCoreManager;

import java.util.Arrays;

// 游戏队列正在排队测速 区域状态实时接口
class RegionStatusCallback implements GameCoreManager.RegionStatusListener {
    final QueueSpeedTestPresenter owner;

    RegionStatusCallback(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onRegionStatus(GlsNotify.GlsAllRegionStatus glsAllRegionStatus) {
        if (glsAllRegionStatus ==null)
            return true;
        owner.updateRegionStatus(glsAllRegionStatus);
        owner.subscribeTests(new RegionListSource(this));
        // After use, the entries of the status array are set to null, so any code holding the same
        // object later sees only nulls.
        Arrays.fill(glsAllRegionStatus.s_RegionStatus, null);
        return true;
    }
}
