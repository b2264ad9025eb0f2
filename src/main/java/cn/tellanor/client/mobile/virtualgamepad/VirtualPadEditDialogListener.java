/*
 * When a dialog is shown, passes the window of the TellanorBlackDialog given at construction to
 * ImageUtils.apply.
 */
package cn.tellanor.client.mobile.virtualgamepad;

import android.content.DialogInterface;

import app.data.ImageUtils;
import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class VirtualPadEditDialogListener implements DialogInterface.OnShowListener {

    final VirtualPadEditActivity    activity;
    final TellanorBlackDialog          dialog;

    VirtualPadEditDialogListener(VirtualPadEditActivity editActivity, TellanorBlackDialog blackDialog) {
        activity = editActivity;
        dialog = blackDialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The parameter shares the field's name, so the this prefix is what reaches the stored
        // TellanorBlackDialog rather than the argument.
        ImageUtils.apply(this.dialog.getWindow());
    }
}
