/*
 * Dialog button handler that only dismisses the dialog, without continuing any presenter step as
 * the other dialog listeners do.
 */
package cn.tellanor.client.mobile.main;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissOnlyListener extends TellanorDialog.DialogListener{
    final MainPresenter host;

    DismissOnlyListener(MainPresenter host){
        this.host=host;
    }
    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
    }
}
