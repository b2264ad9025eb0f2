/*
 * When the SVIP dialog closes, this reapplies window flags to the host dialog of the task's layout
 * rather than to the dialog that was dismissed.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

import app.data.ImageUtils;

class SvipDialogDismissListener implements DialogInterface.OnDismissListener {
    final SvipBuyDialogTask owner;

    SvipDialogDismissListener(SvipBuyDialogTask task) {
        this.owner = task;
    }

    @Override
    public void onDismiss(DialogInterface paramDialogInterface) {
        ImageUtils.applyWindowFlags(this.owner.layout.hostDialog.getWindow());
    }
}
