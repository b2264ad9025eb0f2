/*
 * Click handler that closes the error dialog and then starts GameRegionListActivity with the owner
 * activity's host context and region-list arguments, the same steps QueueRegionDialogListener
 * takes.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class QueueRegionSwitchListener extends TellanorDialog.DialogListener {
    final ErrorDialogCallback host;

    QueueRegionSwitchListener(ErrorDialogCallback host) {
        this.host = host;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        GameRegionListActivity.start(host.owner.activity.getHostContext(),
                host.owner.activity.getRegionListArgs());
    }
}
