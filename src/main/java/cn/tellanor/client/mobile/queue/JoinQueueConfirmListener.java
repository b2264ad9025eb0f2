/*
 * Dialog button handler that joins a queue directly, with no quit first. It closes the dialog,
 * shows the game's short name with the first queue entry and sets the region name from that entry.
 * It then asks the owner's activity to join the queue at the stored index.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class JoinQueueConfirmListener extends TellanorDialog.DialogListener {
    final QueueCallback owner;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo;
    final GlsNotify.GlsUserQueueInfo.QueueInfo[] infos;
    final int index;

    JoinQueueConfirmListener(QueueCallback owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] infos, int index) {
        this.owner = owner;
        this.gameInfo = gameInfo;
        this.infos = infos;
        this.index = index;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        // Only infos[0] is read, so the array must hold at least one entry. The join uses index
        // rather than anything taken from that entry.
        owner.state.activity.showQueueGame(gameInfo.s_ShortGameName, infos[0]);
        owner.state.activity.setRegionName(infos[0].s_RegionName);
        owner.state.activity.joinQueue(index);
    }
}
