/*
 * Dialog button listener that only dismisses its dialog; the GameQueueCallback it stores is not
 * read by onClick.
 */
package cn.tellanor.client.mobile.gamesave;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissDialogListener extends TellanorDialog.DialogListener {
    final GameQueueCallback owner;

    DismissDialogListener(GameQueueCallback owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
    }
}
