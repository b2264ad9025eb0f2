/*
 * Primary button of InnerErrorDialog. It dismisses the dialog first, then calls onCancel only when
 * a callback is set, so a dialog without a callback just closes.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

final class PrimaryActionListener extends TellanorDialog.DialogListener {
    final InnerErrorDialog outer;

    PrimaryActionListener(InnerErrorDialog outer) {
        this.outer = outer;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {

        dialog.dismiss();
        if( outer.getCallback() != null ) {
            outer.getCallback().onCancel();
        }

    }
}
