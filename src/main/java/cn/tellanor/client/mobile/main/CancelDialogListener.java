/*
 * Cancel button of a dialog: it dismisses the dialog and resumes the presenter's start check for
 * the same activity, as BindDialogListener does, but without opening the bind screen.
 */
package cn.tellanor.client.mobile.main;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class CancelDialogListener extends TellanorDialog.DialogListener{
    final MainPresenter host;
    final FragmentActivity activity;
    CancelDialogListener(MainPresenter host,FragmentActivity activity){
        this.host=host;
        this.activity=activity;
    }
    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        host.onStartCheck(activity);
    }
}
