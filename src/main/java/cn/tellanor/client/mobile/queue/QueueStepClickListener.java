/*
 * Routes clicks on the queue step screen to the activity by comparing the clicked view with views
 * from its binding; views that match none are ignored.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import cn.tellanor.client.mobile.databinding.GameQueueStepBinding;

class QueueStepClickListener implements View.OnClickListener {
    final GameQueueStepActivity activity;

    QueueStepClickListener(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (v == ((GameQueueStepBinding) activity.getBind()).titleBar.backButton) {
            // The back button finishes the screen before leaving the queue.
            activity.finish();
            activity.exitQueue();
        } else if (v == ((GameQueueStepBinding) activity.getBind()).regionName || v == ((GameQueueStepBinding) activity.getBind()).changeRegion) {
            activity.onChangeRegion(v);
        } else if (v == ((GameQueueStepBinding) activity.getBind()).queueInfo || ((GameQueueStepBinding) activity.getBind()).queueInfoPanel.getRoot() == v) {
            activity.onQueueInfoClick();
        } else if (v == ((GameQueueStepBinding) activity.getBind()).buttonPrimary) {
            activity.onPrimaryClick();
        } else if (v == ((GameQueueStepBinding) activity.getBind()).buttonSecondary) {
            activity.onSecondaryClick();
        }
    }
}
