/*
 * On dismissal, sets the controller's oneButtonDialog to null, which is why CancelClickListener
 * checks it for null before dismissing.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class DialogClearListener implements DialogInterface.OnDismissListener {
    final QueueController owner;

    DialogClearListener(QueueController owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.oneButtonDialog = null;
    }
}
