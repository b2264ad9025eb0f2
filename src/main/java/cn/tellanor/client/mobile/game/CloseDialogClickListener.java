package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class CloseDialogClickListener implements View.OnClickListener {
    final KeyboardConfigPanel parent;
    final TellanorBlackDialog dialog;

    CloseDialogClickListener(KeyboardConfigPanel parent, TellanorBlackDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the panel is told, so onClose runs with the dialog
        // already gone.
        dialog.dismiss();
        parent.onClose();
    }
}
