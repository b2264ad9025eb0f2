/*
 * Closes the dialog it is attached to when its button is clicked; nothing else happens on this
 * path, so cancelling leaves any pending launch untouched.
 */
package cn.tellanor.client.mobile.home;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class CancelDialogListener extends TellanorDialog.DialogListener {

    private final GameLaunchCallback presenter;

    CancelDialogListener(GameLaunchCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
    }
}
