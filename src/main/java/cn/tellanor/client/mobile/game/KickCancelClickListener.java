/*
 * Closes the confirmation dialog for sending a player out of the room, without sending anything to
 * the server.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

/**
 * Cancel in the send-out confirmation.
 */
class KickCancelClickListener implements View.OnClickListener {
    final KickUserClickListener outer;
    final TellanorBlackDialog dialog;

    KickCancelClickListener(KickUserClickListener outer, TellanorBlackDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
