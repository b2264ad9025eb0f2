/*
 * Cancel-button action for the restart confirmation: it only dismisses the dialog, so no restart
 * is requested.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissClickListener implements View.OnClickListener {
    final RestartGameClickListener parent;
    final TellanorDialog dialog;

    DismissClickListener(RestartGameClickListener parent, TellanorDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
