/*
 * Queue-status callback for the step activity: for each reply with at least one queue entry it
 * stores the position and total waiting count, writes both into the bound views, then starts
 * polling the first region of the last queued game. An exception at any step is printed and ends
 * the rest of that update.
 */
package cn.tellanor.client.mobile.queue;

import app.data.Logger;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.GlsNotify;

/**
 * 处理排队中服务器返回的状态事件
 */
class QueueStepInfoCallback implements GameCoreManager.QueueInfoListener {
    final GameQueueStepActivity activity;

    QueueStepInfoCallback(GameQueueStepActivity activity) {
        this.activity = activity;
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
            activity.queuePosition = activity.getQueuePosition(userQueueInfo);
            activity.waitCount = activity.getWaitCount(userQueueInfo);
            // The label joins a prefix string, the waiting count and a unit string, so a count of
            // 10 reads prefix, then 10, then the unit.
            activity.getBind().bottomRightTxt.setText(
                    activity.getString(R.string.game_equeue_test_top_right_tag_wait_all_tag) + activity.waitCount + activity.getString(R.string.game_queue_queue_number_unit_tag));
            // Joining with an empty string turns the int position into the text shown on the
            // button.
            activity.getBind().btnProgressView.setProgressText("" + activity.queuePosition);
            // Progress is waitCount minus queuePosition: with waitCount 10 and queuePosition 3 the
            // bar shows 7 out of a maximum of 10.
            activity.getBind().progressView.setCurrentProgress(activity.waitCount - activity.queuePosition);
            activity.getBind().progressView.setMaxProgress(activity.waitCount);
            activity.getBind().btnProgressView.executePendingBindings();

            int region = userQueueInfo.s_LastQueueGameInfo.s_Regions[0];
            activity.startRegionPolling(region);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
