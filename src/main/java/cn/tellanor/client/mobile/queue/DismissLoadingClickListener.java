/*
 * Click handler that only dismisses the activity's dialog; unlike the refreshing variant, the
 * queue is not reloaded.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

class DismissLoadingClickListener implements View.OnClickListener {
    final GameQueueLoadingActivity activity;

    DismissLoadingClickListener(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissDialog();
    }
}
