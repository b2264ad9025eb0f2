/*
 * Click handler that dismisses the activity's dialog and then refreshes the queue, in that order,
 * ignoring the clicked view.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

class DismissAndRefreshClickListener implements View.OnClickListener {
    final GameQueueLoadingActivity activity;

    DismissAndRefreshClickListener(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissDialog();
        activity.refreshQueue();
    }
}
