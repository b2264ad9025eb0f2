/*
 * Dismiss-only listener for My Games alerts. The click acts only on the dialog that was clicked.
 */
package cn.tellanor.client.mobile.home;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * The button of a My Games alert: closes it.
 */
class AlertDialogCallback extends TellanorDialog.DialogListener {
    final MyGameListFragment fragment;

    AlertDialogCallback(MyGameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
    }
}
