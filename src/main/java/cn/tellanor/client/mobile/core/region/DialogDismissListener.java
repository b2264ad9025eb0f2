/*
 * On any dismiss event it closes the held TellanorDialog, but only while that dialog is still
 * showing, so no second dismiss is sent.
 */
package cn.tellanor.client.mobile.core.region;

import android.content.DialogInterface;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final TellanorDialog dialog;

    DialogDismissListener(TellanorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
