/*
 * Handles the confirm-labelled button of the storage-permission dialog. It opens the system
 * permission settings for the current activity through XXPermissions, then closes the dialog.
 */
package cn.tellanor.models.common.service;

import android.view.View;

import app.data.AppContext;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.hjq.permissions.XXPermissions;

class PermissionSettingsClickListener implements View.OnClickListener{
    final ScreenshotPermissionCallback permissionCallback;
    final TellanorDialog tellanorDialog;

    PermissionSettingsClickListener(ScreenshotPermissionCallback permissionCallback, TellanorDialog tellanorDialog) {
        this.permissionCallback = permissionCallback;
        this.tellanorDialog = tellanorDialog;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.gotoPermissionSettings(AppContext.getCurrentActivity());
        // Dismissing after the settings call leaves the dialog closed when the user returns; the
        // screenshot that raised it is not queried again.
        tellanorDialog.dismiss();
    }
}
