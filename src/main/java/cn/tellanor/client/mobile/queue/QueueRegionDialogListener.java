/*
 * Error-dialog button that dismisses the dialog and then opens GameRegionListActivity. It passes
 * the owner's host context and the region-list arguments the activity supplies.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class QueueRegionDialogListener extends TellanorDialog.DialogListener {
    final ErrorDialogCallback host;

    QueueRegionDialogListener(ErrorDialogCallback host) {
        this.host = host;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        GameRegionListActivity.start(host.owner.activity.getHostContext(),
                host.owner.activity.getRegionListArgs());
    }
}
