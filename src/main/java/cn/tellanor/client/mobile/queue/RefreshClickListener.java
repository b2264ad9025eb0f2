/*
 * Click handler that only closes the controller. Unlike CancelClickListener, it does not touch
 * oneButtonDialog.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final QueueController owner;

    RefreshClickListener(QueueController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.close();
    }
}
