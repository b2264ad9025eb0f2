/*
 * Wraps another click listener: a click runs the wrapped listener first, then dismisses the
 * controller's oneButtonDialog, which must be non-null at that moment.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

class DismissingClickListener implements View.OnClickListener {
    final QueueController owner;
    final View.OnClickListener listener;

    DismissingClickListener(QueueController owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        owner.oneButtonDialog.dismiss();
    }
}
