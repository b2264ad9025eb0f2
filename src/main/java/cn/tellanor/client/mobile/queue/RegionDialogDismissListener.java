/*
 * Runs whenever the change-game dialog closes, by either button or otherwise. It lowers the shared
 * showing flag so another dialog may open, then asks every queue step listener to refresh.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

class RegionDialogDismissListener implements DialogInterface.OnDismissListener {

    final ChangeGameCallback owner;

    RegionDialogDismissListener(ChangeGameCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.region.queue.changeGameDialogShowing = false;
        for (QueueStepListener ls : owner.owner.region.queue.listeners) {
            ls.onRefresh();
        }
    }
}
