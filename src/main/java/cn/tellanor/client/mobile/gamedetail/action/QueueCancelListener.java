/*
 * Sure-button handler of the change-queue dialog in onNormalQueue. It dismisses the dialog, stops
 * the current game session, shows a loading dialog, and posts a RelinkTask on the controller's
 * main handler two seconds later. That task switches to the queued game's regions and queues
 * again.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;
import com.tellanor.clientcore.util.StartGameUtils;

class QueueCancelListener extends TellanorDialog.DialogListener {

    final GameStatusListener owner;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo info;

    QueueCancelListener(GameStatusListener owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
        // A failure to stop is only printed, so the loading dialog and the delayed relink still go
        // ahead.
        try {
            StartGameUtils.getInstances().Stop(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TellanorDialog loadingDialog = new TellanorDialog(owner.callback.controller.context);
        loadingDialog.BuildLoadingDialog();
        loadingDialog.show();
        // The loading dialog is handed to RelinkTask, which closes it when the 2000 ms delay ends.
        owner.callback.controller.mainHandler.postDelayed(new RelinkTask(this, loadingDialog), 2000);
    }
}
