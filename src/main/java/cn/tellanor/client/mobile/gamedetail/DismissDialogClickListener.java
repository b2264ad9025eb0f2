/*
 * Closes the TellanorDialog it was built with when clicked; the owner fragment is stored but only
 * the dialog is acted on.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissDialogClickListener implements View.OnClickListener {
    final VipEntryFragment owner;
    final TellanorDialog dialog;

    DismissDialogClickListener(VipEntryFragment owner, TellanorDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
