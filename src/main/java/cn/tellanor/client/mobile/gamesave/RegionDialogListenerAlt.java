/*
 * Confirm button of the switch-queue dialog shown when an exclusive queue belongs to another game.
 * It closes the dialog and leaves the queue in that queue's regions. QueueResultCallbackAlt then
 * joins the queue for the current game.
 */
package cn.tellanor.client.mobile.gamesave;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class RegionDialogListenerAlt extends TellanorDialog.DialogListener {
    final GameQueueCallback owner;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;

    RegionDialogListenerAlt(GameQueueCallback owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo) {
        this.owner = owner;
        this.queueInfo = queueInfo;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
        // The dialog is dismissed before the exit request, so the result arrives with no dialog
        // open.
        GameCoreManager.getInstance().exitQueue(new QueueResultCallbackAlt(this), queueInfo.s_Regions);

    }
}
