/*
 * Sure button of the normal-queue switch prompt. It closes the prompt, stops the current game and
 * shows a loading dialog. After 2000 ms on the controller's mainHandler, DismissAndStopRunnable
 * changes region and runs the start action.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;
import com.tellanor.clientcore.util.StartGameUtils;

class StopGameListener extends TellanorDialog.DialogListener {
    final GameQueueCallback owner;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo info;

    StopGameListener(GameQueueCallback owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {

        dialog.dismiss();

        // If Stop fails, the exception is only printed, so the loading dialog and the delayed
        // region change still happen.
        try {
            StartGameUtils.getInstances().Stop(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TellanorDialog mTellanorDialog = new TellanorDialog(owner.owner.owner.owner.context);
        mTellanorDialog.BuildLoadingDialog();
        mTellanorDialog.show();
        // The loading dialog is handed to the runnable, which closes it before requesting the
        // region change.
        owner.owner.owner.owner.mainHandler.postDelayed(new DismissAndStopRunnable(this, mTellanorDialog), 2000);
    }
}
