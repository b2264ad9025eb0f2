/*
 * Dialog button handler that dismisses the dialog, writes a debug log, and asks GameCoreManager to
 * quit the queue for the single index it was built with. When the quit result arrives,
 * QuitQueueCallback joins the queue for the owner's chosen region.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import app.data.Logger;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class QuitQueueDialogListener extends TellanorDialog.DialogListener {
    final QueueJoinStateListener owner;

    final int index;

    QuitQueueDialogListener(QueueJoinStateListener owner, int i) {
        super();
        this.owner = owner;
        index = i;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
        Logger.d("新的排队页面--测速", "退出队列");
        GameCoreManager.getInstance().quitQueue(new QuitQueueCallback(this)
                , new int[]{index}
        );
    }
}
