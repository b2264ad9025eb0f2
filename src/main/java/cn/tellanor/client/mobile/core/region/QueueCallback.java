/*
 * Callback with one required method, onQueue; onQueueReady by default forwards to it, so an
 * implementer handles both steps alike unless it overrides the default.
 */
package cn.tellanor.client.mobile.core.region;

import com.tellanor.clientcore.GlsNotify;

/**
 * Told by GameLauncher once the regions of a queue request are chosen (queueInfo.s_Regions).
 * onQueueReady is the same step reached through the default-region fallback.
 */
public interface QueueCallback {

    void onQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo);

    default void onQueueReady(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo) {
        onQueue(queueInfo);
    }
}
