/*
 * Dialog listener that, on click, closes the dialog and starts GameRegionAllTestActivity for the
 * game held in the bean it was built with.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.speed.GameRegionAllTestActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * Confirm button of the dialog from SpeedTestStateListener.onLeave: closes it and opens the
 * all-region test for the game.
 */
class LeaveAllTestOpenListener extends TellanorDialog.DialogListener {
    final SpeedTestStateListener owner;
    final GameDetailCommonBean regionInfo;

    LeaveAllTestOpenListener(SpeedTestStateListener owner, GameDetailCommonBean regionInfo) {
        this.owner = owner;
        this.regionInfo = regionInfo;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        // The context comes from the owner's own owner field, and the game from
        // regionInfo.getGameBean().
        GameRegionAllTestActivity.start(owner.owner.context, regionInfo.getGameBean());
    }
}
