/*
 * A view click handler that ends queueing by delegating to the loading activity's finishQueue.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final GameQueueLoadingActivity activity;

    ExitClickListener(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishQueue();
    }
}
