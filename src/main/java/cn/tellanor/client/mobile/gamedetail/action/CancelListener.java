/*
 * Dialog button handler that only dismisses the dialog it belongs to;
 * GameStatusListener.onNormalQueue uses it as the cancel button of the change-queue confirm
 * dialog.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class CancelListener extends TellanorDialog.DialogListener {

    final GameStatusListener owner;

    CancelListener(GameStatusListener owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();

    }
}
