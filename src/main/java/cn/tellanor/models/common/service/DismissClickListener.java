/*
 * Closes the storage-permission dialog built by ScreenshotPermissionCallback when its
 * cancel-labelled button is tapped. Nothing else runs, so no media query follows and that
 * screenshot event ends here.
 */
package cn.tellanor.models.common.service;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissClickListener implements View.OnClickListener{
    final ScreenshotPermissionCallback permissionCallback;
    final TellanorDialog tellanorDialog1;

    DismissClickListener(ScreenshotPermissionCallback permissionCallback, TellanorDialog tellanorDialog1) {
        this.permissionCallback = permissionCallback;
        this.tellanorDialog1 = tellanorDialog1;
    }

    @Override
    public void onClick(View v) {
        // Only dismissal happens here, so the permission stays denied until it is granted
        // elsewhere.
        tellanorDialog1.dismiss();
    }
}
