/*
 * Adapter over QueueCallback that funnels every queue notification into the one abstract method
 * onJoinRegion, so a subclass implements a single method. The two region-aware entry points pass
 * their region through unchanged. The plain onQueue, and through QueueCallback's default also
 * onQueueReady, pass null for the region.
 */
package cn.tellanor.client.mobile.core.region;

import android.support.annotation.Nullable;

import cn.tellanor.models.common.bean.game.RegionsBean;

import com.tellanor.clientcore.GlsNotify;

/**
 * A QueueCallback that also receives the chosen region (null when GameLauncher had none to give).
 */
public abstract class JoinRegionCallback implements QueueCallback {

    public abstract void onJoinRegion(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, @Nullable RegionsBean region);

    public void onQueueWithRegion(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, @Nullable RegionsBean region) {
        onJoinRegion(queueInfo, region);
    }

    public void onQueueReadyInRegion(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo, @Nullable RegionsBean region) {
        onJoinRegion(queueInfo, region);
    }

    @Override
    public void onQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo) {
        onJoinRegion(queueInfo, null);
    }
}
