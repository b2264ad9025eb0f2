/*
 * Confirm button of the bind tip dialog: it dismisses the dialog, resumes the presenter's start
 * check and then opens the bind screen.
 */
package cn.tellanor.client.mobile.main;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.tellanor.client.mobile.bind.BindActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class BindDialogListener extends TellanorDialog.DialogListener{
    final MainPresenter host;
    final FragmentActivity activity;

    BindDialogListener(MainPresenter host,FragmentActivity activity){
        this.host=host;
        this.activity=activity;
    }
    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        // Needed because showing the bind tip took the place of the start check, so without this
        // call that chain would stay stopped.
        host.onStartCheck(activity);
        BindActivity.launch(activity);
    }
}
