package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class CloseDialogClickListener implements View.OnClickListener {
    final GameSettingsLayout parent;
    final Dialog dialog;

    CloseDialogClickListener(GameSettingsLayout parent, TellanorBlackDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    /**
     * The close icon of a dialog that has no panel to tell (the control dialog).
     */
    CloseDialogClickListener(Dialog dialog) {
        this.parent = null;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the panel is told, so onClose runs with the dialog
        // already gone.
        dialog.dismiss();
        if (parent != null) {
            parent.onClose();
        }
    }
}
