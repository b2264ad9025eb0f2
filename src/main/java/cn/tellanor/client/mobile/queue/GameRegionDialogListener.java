/*
 * A dialog button handler that closes its dialog and then opens the region list screen for the
 * presenter's current game.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class GameRegionDialogListener extends TellanorDialog.DialogListener {
    final QueueDialogCallback owner;

    GameRegionDialogListener(QueueDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View v, Dialog dialog) {
        dialog.dismiss();
        // The presenter's activity serves as the context, and its test data supplies the game
        // bean. The dismiss happens before the new screen opens.
        GameRegionListActivity.start(owner.owner.presenter.activity, owner.owner.presenter.testData.getGameBean());
    }
}
