/*
 * Handles the step screen's pop-up menu. Position 0 leaves the queue, or finishes at once when
 * there is no region. Position 1 only closes the menu, and other positions do nothing.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.PopListWindow;

class GameQueueStepItemClickListener implements PopListWindow.OnItemClickListener {
    final GameQueueStepActivity activity;

    GameQueueStepItemClickListener(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(PopListWindow popListWindow, View view, int position) {
        if (position == 0) {
            popListWindow.dismiss();
            // With a region id of zero or below, no leave request is sent and the activity closes
            // immediately.
            if (activity.getQueueRegionId() <= 0) {
                activity.finish();
                return;
            }
            // This leaves the queue for the single current region, and FinishOnResultCallback
            // receives the core's answer.
            GameCoreManager.getInstance().leaveQueue(
                    new FinishOnResultCallback(this),
                    new int[]{activity.getQueueRegionId()}
            );
        }
        if (position == 1) {
            popListWindow.dismiss();
        }
    }
}
