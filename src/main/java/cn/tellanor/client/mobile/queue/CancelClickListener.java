/*
 * Click handler that dismisses the controller's one-button dialog if it exists and is showing,
 * then closes the controller.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final QueueController owner;

    CancelClickListener(QueueController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.oneButtonDialog != null && owner.oneButtonDialog.isShowing()) {
            owner.oneButtonDialog.dismiss();
        }
        owner.close();
    }
}
