/*
 * Confirm-button listener that first dismisses its dialog. It then points the queue presenter at
 * the given game, restarts polling at the stored index and asks every registered QueueStepListener
 * to refresh.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class QueueGameSwitchDialogListener extends TellanorDialog.DialogListener {

    final QueueJoinStateListener controller;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo;
    final GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos;
    final int index;

    QueueGameSwitchDialogListener(QueueJoinStateListener controller, GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] queueInfos, int index) {
        this.controller = controller;
        this.gameInfo = gameInfo;
        this.queueInfos = queueInfos;
        this.index = index;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        // Only the first QueueInfo is used, so the array must hold at least one element or this
        // click throws.
        controller.region.queue.onQueuePositionChanged(gameInfo.s_ShortGameName, queueInfos[0]);
        controller.region.queue.startQueuePolling(index);

        for (QueueStepListener listener : controller.region.queue.listeners) {
            listener.onRefresh();
        }

    }
}
