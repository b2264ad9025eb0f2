package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

final class SecondaryActionListener extends TellanorDialog.DialogListener {
    final ChoiceDialogHelper outer;

    SecondaryActionListener(ChoiceDialogHelper outer) {
        this.outer = outer;
    }

    /**
     * Mirror of the primary action: it dismisses first, then calls onSecondary only when a
     * listener is set.
     */
    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        if( outer.getListener() != null ) {
            outer.getListener().onSecondary();
        }
    }
}
