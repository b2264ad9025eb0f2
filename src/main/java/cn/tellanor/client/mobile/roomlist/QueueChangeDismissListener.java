/*
 * Cancel button of the queue-switch dialog that onExclusiveQueue shows; it only closes the dialog
 * and makes no region or join call.
 */
package cn.tellanor.client.mobile.roomlist;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class QueueChangeDismissListener extends TellanorDialog.DialogListener {

    final RoomListGameCallback owner;

    QueueChangeDismissListener(RoomListGameCallback owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
    }
}
