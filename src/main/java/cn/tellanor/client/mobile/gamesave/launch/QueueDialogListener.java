/*
 * Confirm handler for leaving another game's normal queue: it closes the dialog and cancels the
 * queue in that game's regions. QueueResultCallback then starts this page's queue with the stored
 * request.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class QueueDialogListener extends TellanorDialog.DialogListener {
    QueueDialogListener(QueueCallback owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        this.owner = owner;
        this.info = info;
    }
    final QueueCallback owner;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo info;

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        GameCoreManager.getInstance().cancelQueue(new QueueResultCallback(this),info.s_Regions);
    }
}
