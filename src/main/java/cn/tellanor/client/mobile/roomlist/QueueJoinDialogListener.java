/*
 * Confirm button of the dialog that onNormalQueue shows for a queue on another game. It closes the
 * dialog and enters that queue's regions, and QueueJoinCallback then joins the region.
 */
package cn.tellanor.client.mobile.roomlist;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class QueueJoinDialogListener extends TellanorDialog.DialogListener {

    /**
     * Kept so QueueJoinCallback can walk back through it to the CreateRoomDialog.
     */
    final RoomListGameCallback owner;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo info;

    QueueJoinDialogListener(RoomListGameCallback owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
        GameCoreManager.getInstance().enterRegion(new QueueJoinCallback(this), info.s_Regions);
    }
}
