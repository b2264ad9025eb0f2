/*
 * Dialog button handler that dismisses the dialog, reports the first queue entry under the game's
 * short name to the region queue, starts polling for the stored index, and then asks every
 * registered step listener to refresh.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class JoinQueueDialogListener extends TellanorDialog.DialogListener {
    final QueueJoinStateListener owner;

    final GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo;

    final GlsNotify.GlsUserQueueInfo.QueueInfo[] infos;

    final int index;

    JoinQueueDialogListener(QueueJoinStateListener owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo info, GlsNotify.GlsUserQueueInfo.QueueInfo[] infos, int i) {
        super();
        this.owner = owner;
        gameInfo = info;
        this.infos = infos;
        index = i;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {

        dialog.dismiss();

        // Only infos[0] is read, so the array must hold at least one entry.
        owner.region.queue.onQueuePositionChanged(gameInfo.s_ShortGameName, infos[0]);

        owner.region.queue.startQueuePolling(index);


        for (QueueStepListener queueStepListener : owner.region.queue.listeners) {
            queueStepListener.onRefresh();
        }
    }
}
