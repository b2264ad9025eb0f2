/*
 * Click handler for a dialog button that leaves a queue before joining again. It closes the dialog
 * and asks the core manager to quit the queue at the stored index. A JoinResultCallback does the
 * rest, reading this object's fields when the quit result arrives.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.tellanor.clientcore.GlsNotify;

class ConfirmJoinDialogListener extends TellanorDialog.DialogListener {
    final QueueCallback owner;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo;
    final GlsNotify.GlsUserQueueInfo.QueueInfo[] infos;
    final int index;

    ConfirmJoinDialogListener(QueueCallback owner, GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, GlsNotify.GlsUserQueueInfo.QueueInfo[] infos, int index) {
        this.owner = owner;
        this.gameInfo = gameInfo;
        this.infos = infos;
        this.index = index;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        // The array holds a single queue id. The join itself happens only in the callback, once
        // the quit request reports a result.
        GameCoreManager.getInstance().quitQueue(new JoinResultCallback(this), new int[]{index});
    }
}
