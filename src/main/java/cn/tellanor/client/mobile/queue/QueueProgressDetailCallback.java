/*
 * Handles region-detail pushes for the queue progress screen. It refreshes the activity's wait
 * total and position, then redraws the progress bar, the position label and the wait-total text.
 * It then syncs the top-users adapter with the newest list. It writes straight into fields and
 * views on GameQueueStepActivity, so those fields hold the last values seen. Any exception in the
 * update is printed and dropped.
 */
package cn.tellanor.client.mobile.queue;

import app.data.CompareUtils;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.GlsNotify;

import java.util.Arrays;

class QueueProgressDetailCallback implements GameCoreManager.RegionDetailListener {
    /**
     * Read and written on every push; waitCount and queuePosition live here, not in this callback.
     */
    final GameQueueStepActivity activity;

    QueueProgressDetailCallback(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onRegionDetail(GlsNotify.GlsOneRegionDetail regionDetail) {
        try {

            // The waiting total always comes from the region status. When the lookup returns -1
            // the user was not found, so the earlier position is kept. The lookup runs twice.
            activity.waitCount = activity.getRegionWaitCount(regionDetail.s_RegionStatus);
            if (activity.getRegionQueuePosition(regionDetail) != -1) {
                activity.queuePosition = activity.getRegionQueuePosition(regionDetail);
            }

            // Printed to standard output, not through Logger.
            System.out.println("---> 从区域信息中获取的排队位置  " + activity.queuePosition);

            activity.getBind().progressView.setMaxProgress(activity.waitCount);
            // Max is set before current. With 30 waiting at position 8, the bar shows 22 of 30.
            activity.getBind().progressView.setCurrentProgress(activity.waitCount - activity.queuePosition);
            // The label shows the raw position, so position 8 reads as 8.
            activity.getBind().btnProgressView.setProgressText("" + activity.queuePosition);

            // The total sits between two strings: with 30 waiting, the text is the tag, then 30,
            // then the unit tag.
            activity.getBind().bottomRightTxt.setText(
                    activity.getString(R.string.game_equeue_test_top_right_tag_wait_all_tag) + activity.waitCount + activity.getString(R.string.game_queue_queue_number_unit_tag));

            // The normal-mode list is used first. The exclusive-mode list is used only when the
            // normal one is null or empty. If both are, the list stays empty.
            GlsNotify.GlsOneRegionDetail.QueuedUser[] topUsers = new GlsNotify.GlsOneRegionDetail.QueuedUser[0];
            if (regionDetail.s_TopUsers != null && regionDetail.s_TopUsers.length > 0) {
                topUsers = regionDetail.s_TopUsers;
            } else if (regionDetail.s_TopUsersExclusiveMode != null && regionDetail.s_TopUsersExclusiveMode.length > 0) {
                topUsers = regionDetail.s_TopUsersExclusiveMode;
            }
            // When the sizes match, only rows whose account ID or game picture changed are
            // replaced and redrawn. When they differ, the whole list is reloaded.
            if (topUsers.length == activity.topUserAdapter.size()) {
                for (int i = 0; i < activity.topUserAdapter.size(); i++) {
                    GlsNotify.GlsOneRegionDetail.QueuedUser queuedUser = activity.topUserAdapter.get(i);
                    GlsNotify.GlsOneRegionDetail.QueuedUser queuedUser1 = topUsers[i];
                    // A different account at the same index replaces the row without the picture
                    // being compared.
                    if (queuedUser.s_AccountID != queuedUser1.s_AccountID) {
                        activity.topUserAdapter.set(i, queuedUser1);
                        activity.topUserAdapter.notifyItemChanged(i);
                    } else {
                        // For the same account, the row is redrawn only when the queued game
                        // picture differs, compared through CompareUtils. With [A, B] shown and
                        // [A, C] received, only index 1 is set and notified.
                        if (!CompareUtils.isEqual((Object) queuedUser.s_QueuedGamePic, (Object) queuedUser1.s_QueuedGamePic)) {
                            activity.topUserAdapter.set(i, queuedUser1);
                            activity.topUserAdapter.notifyItemChanged(i);
                        }
                    }
                }
            } else {
                // Sizes differ, as with 2 rows shown and 3 received: the adapter is emptied and
                // refilled, and one full refresh is sent.
                activity.topUserAdapter.clear();
                activity.topUserAdapter.addAll(Arrays.asList(topUsers));
                activity.topUserAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always reports the event as handled, even after an exception was swallowed.
        return true;
    }
}
