/*
 * Confirm-button listener that dismisses its dialog and asks GameCoreManager for a region
 * operation on the single stored index. QueueResultCallback then joins the queue when the result
 * comes back.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class QueueSvipDialogListener extends TellanorDialog.DialogListener {

    final QueueJoinStateListener controller;
    final int index;

    QueueSvipDialogListener(QueueJoinStateListener controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        GameCoreManager.getInstance().requestRegionOperation(new QueueResultCallback(this), new int[]{index});
    }


}
