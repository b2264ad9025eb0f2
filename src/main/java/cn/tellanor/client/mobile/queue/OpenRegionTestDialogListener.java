/*
 * Dialog button handler that closes the dialog and opens GameRegionAllTestActivity for the game
 * carried by the stored GameDetailCommonBean, using the context of the SpeedTestStateListener's
 * owner.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.speed.GameRegionAllTestActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class OpenRegionTestDialogListener extends TellanorDialog.DialogListener {
    final SpeedTestStateListener owner;
    final GameDetailCommonBean gameRegion;

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        // The current activity is left open.
        GameRegionAllTestActivity.start(owner.owner.context, gameRegion.getGameBean());
    }

    OpenRegionTestDialogListener(SpeedTestStateListener owner, GameDetailCommonBean gameRegion) {
        this.owner = owner;
        this.gameRegion = gameRegion;
    }
}
