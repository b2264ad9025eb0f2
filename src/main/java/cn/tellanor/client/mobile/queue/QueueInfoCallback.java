/*
 * Queue-status callback for the speed-test presenter that stores the wait count and the user's
 * rank on the presenter, then starts polling a region; replies with a null or empty queue list
 * change nothing.
 */
package cn.tellanor.client.mobile.queue;

import app.data.Logger;
import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.GlsNotify;

/**
 * 服务器返回当前队列中的数据
 */
class QueueInfoCallback implements GameCoreManager.QueueInfoListener {
    final QueueSpeedTestPresenter owner;

    QueueInfoCallback(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onQueueInfo(GlsNotify.GlsUserQueueInfo userQueueInfo) {
        try {
            Logger.e("用户状态" + userQueueInfo);
            if (userQueueInfo.s_QueueInfos == null) {
                return;
            }
            if (userQueueInfo.s_QueueInfos.length == 0) {
                return;
            }
            owner.mainRegionCount = owner.getWaitCount(userQueueInfo);
            owner.queuePosition = owner.getQueueRank(userQueueInfo);

            // Only the first region of the last queued game is polled; a missing game info or
            // empty region array throws here, is caught below and printed, and no polling starts.
            int region = userQueueInfo.s_LastQueueGameInfo.s_Regions[0];
            owner.startQueuePolling(region);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
