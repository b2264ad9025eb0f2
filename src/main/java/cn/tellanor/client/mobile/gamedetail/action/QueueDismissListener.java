/*
 * Chains the game hints in front of queueing. Each hint dialog that is dismissed either shows the
 * next hint or, if it was the last one, sends the queue request.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.content.DialogInterface;

import com.tellanor.clientcore.GlsNotify;

class QueueDismissListener implements DialogInterface.OnDismissListener {

    final GameActionController owner;
    final int index;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo info;

    QueueDismissListener(GameActionController owner, int index, GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        this.owner = owner;
        this.index = index;
        this.info = info;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // For example, with 3 hints, dismissing index 0 or 1 shows the next hint, and dismissing
        // index 2 sends the request.
        if (index == owner.hints.size() - 1) {
            owner.sendQueueRequest(info);
        } else {
            // hintIndex is shared state on the controller and is advanced before showHint reads
            // it.
            owner.hintIndex++;
            owner.showHint(owner.hintIndex, info);
        }
    }
}
