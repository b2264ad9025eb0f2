/*
 * Button handler on the permission-denied dialog. It opens the app's permission settings through
 * XXPermissions, then dismisses the dialog and leaves the activity as it is.
 */
package cn.tellanor.client.mobile.init;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.hjq.permissions.XXPermissions;

class PermissionSettingsListener implements View.OnClickListener {
    final PermissionCallback permissionCallback;
    final TellanorDialog dialog;

    PermissionSettingsListener(PermissionCallback permissionCallback, TellanorDialog dialog) {

        this.permissionCallback = permissionCallback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.gotoPermissionSettings(permissionCallback.activity);
        dialog.dismiss();
    }
}
