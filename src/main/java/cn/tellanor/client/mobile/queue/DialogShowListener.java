/*
 * Runs ImageUtils.setupWindow on the held dialog's window each time the dialog is shown;
 * GameWebDialog registers it before it calls show.
 */
package cn.tellanor.client.mobile.queue;

import android.content.DialogInterface;

import app.data.ImageUtils;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

final class DialogShowListener implements DialogInterface.OnShowListener {
    final TellanorDialog dialog;

    DialogShowListener(TellanorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        ImageUtils.setupWindow(dialog.getWindow());
    }
}
