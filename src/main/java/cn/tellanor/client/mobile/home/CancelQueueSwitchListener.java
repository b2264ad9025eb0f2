/*
 * Holds the launch callback that raised the prompt, but the click acts only on the dialog, so the
 * launch flow stops at this prompt.
 */
package cn.tellanor.client.mobile.home;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * Cancel-button handler for the queue-switch prompt; it only closes the dialog and starts nothing.
 */
class CancelQueueSwitchListener extends TellanorDialog.DialogListener {
    final GameLaunchCallback host;

    CancelQueueSwitchListener(GameLaunchCallback host) {
        super();
        this.host = host;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
    }
}
