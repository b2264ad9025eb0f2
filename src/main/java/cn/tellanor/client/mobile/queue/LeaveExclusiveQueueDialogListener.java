/*
 * Dialog listener that closes the dialog, then asks the presenter reached through
 * owner.parent.owner to leave the queue.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class LeaveExclusiveQueueDialogListener extends TellanorDialog.DialogListener {
    final QueueStepState owner;
    /**
     * Queue entry captured at construction; onClick reads only its s_Regions field.
     */
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo;

    LeaveExclusiveQueueDialogListener(QueueStepState owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo) {
        this.owner = owner;
        this.gameInfo = gameInfo;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
        // Leaves the queue with the parent's region and callback. All regions of the queued game
        // are passed, not only the first.
        owner.parent.owner.requestLeaveQueue(owner.parent.region, owner.parent.callback, gameInfo.s_Regions);
    }
}
