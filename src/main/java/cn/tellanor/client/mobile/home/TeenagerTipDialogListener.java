/*
 * Closes the teenager-mode notice when its button is clicked; the dialog closed is the one
 * TellanorDialog passes to onClick.
 */
package cn.tellanor.client.mobile.home;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * The "I know" button of the teenager-mode notice: closes it.
 */
class TeenagerTipDialogListener extends TellanorDialog.DialogListener {
    final HomeFragment host;

    TeenagerTipDialogListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
    }
}
