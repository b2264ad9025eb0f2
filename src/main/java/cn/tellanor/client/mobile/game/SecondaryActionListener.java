package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

final class SecondaryActionListener extends TellanorDialog.DialogListener {
    final InnerErrorDialog outer;

    SecondaryActionListener(InnerErrorDialog outer) {
        this.outer = outer;
    }

    /**
     * Mirror of the primary action: it dismisses first, then calls onConfirm only when a
     * listener is set.
     */
    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        if( outer.getCallback() != null ) {
            outer.getCallback().onConfirm();
        }
    }
}
