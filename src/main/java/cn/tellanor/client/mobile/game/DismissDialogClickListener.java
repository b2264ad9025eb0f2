/*
 * Cancel button of the same save prompt. It closes only the prompt it was built with, so nothing
 * is saved and the owner's dialog stays open.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class DismissDialogClickListener implements View.OnClickListener {
    final SaveConfirmClickListener outer;
    final TellanorBlackDialog dialog;

    DismissDialogClickListener(SaveConfirmClickListener outer, TellanorBlackDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
