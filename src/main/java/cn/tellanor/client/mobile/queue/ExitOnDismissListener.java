/*
 * Finishes the activity reached through the owning error callback whenever the watched dialog
 * closes, whatever closed it.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class ExitOnDismissListener implements DialogInterface.OnDismissListener {
    final ErrorDialogCallback owner;

    ExitOnDismissListener(ErrorDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.outer.finish();
    }
}
