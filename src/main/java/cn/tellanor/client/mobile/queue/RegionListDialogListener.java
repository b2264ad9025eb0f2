/*
 * A dialog button handler that closes its dialog and opens the region list screen with the
 * error-dialog owner's host context and game.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class RegionListDialogListener extends TellanorDialog.DialogListener {
    final ErrorDialogCallback owner;

    RegionListDialogListener(ErrorDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
        // The dialog is dismissed first, and both the context and the game bean come from the
        // owning activity.
        GameRegionListActivity.start(owner.owner.activity.getHostContext(),
                owner.owner.activity.getGameBean());
    }
}
