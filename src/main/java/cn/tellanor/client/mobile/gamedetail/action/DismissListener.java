/*
 * Dialog button handler that only closes the dialog handed to onClick.
 * GameQueueCallback.onExclusiveQueue uses it for the cancel button of its change-queue prompt.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissListener extends TellanorDialog.DialogListener {
    final GameQueueCallback owner;

    DismissListener(GameQueueCallback owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
    }
}
