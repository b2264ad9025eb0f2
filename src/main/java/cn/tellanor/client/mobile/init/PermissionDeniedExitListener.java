/*
 * Button handler on the permission-denied dialog. It dismisses the dialog first and then finishes
 * InitActivity, closing the startup screen before any later step runs.
 */
package cn.tellanor.client.mobile.init;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class PermissionDeniedExitListener implements View.OnClickListener {
    final PermissionCallback permissionCallback;
    final TellanorDialog dialog;

    PermissionDeniedExitListener(PermissionCallback permissionCallback, TellanorDialog dialog) {

        this.permissionCallback = permissionCallback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        permissionCallback.activity.finish();
    }
}
