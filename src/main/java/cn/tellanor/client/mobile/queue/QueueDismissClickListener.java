/*
 * View click listener that closes the RegionSelectDialog it was created with and does nothing
 * else.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

class QueueDismissClickListener implements View.OnClickListener {

    final RegionSelectDialog dialog;

    QueueDismissClickListener(RegionSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
