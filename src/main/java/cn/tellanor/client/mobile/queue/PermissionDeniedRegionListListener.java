/*
 * Dialog listener that closes the dialog and opens GameRegionListActivity for the game under test.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class PermissionDeniedRegionListListener extends TellanorDialog.DialogListener {
    /**
     * Gives access to the presenter through owner.owner.presenter; both the activity and testData
     * are read from it at click time.
     */
    final QueueDialogCallback owner;

    PermissionDeniedRegionListListener(QueueDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    protected void onClick(View v1, Dialog dialog) {
        dialog.dismiss();
        // Opens the region list for the game in the presenter's testData, with the presenter's
        // activity as context.
        GameRegionListActivity.start(owner.owner.presenter.activity, owner.owner.presenter.testData.getGameBean());
    }
}
