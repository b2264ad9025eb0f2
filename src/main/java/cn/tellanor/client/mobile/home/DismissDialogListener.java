/*
 * Dialog button listener whose click only closes the dialog passed to it; it also keeps a
 * reference to the owning MyGameListFragment.
 */
package cn.tellanor.client.mobile.home;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissDialogListener extends TellanorDialog.DialogListener {
    final MyGameListFragment fragment;

    DismissDialogListener(MyGameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
    }
}
