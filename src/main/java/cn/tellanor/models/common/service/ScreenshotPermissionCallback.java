/*
 * Handles the READ_EXTERNAL_STORAGE request made on the prompting path. When permission is
 * granted, it queries the newest image in the table of the observer that fired. When it is denied,
 * it shows a two-button dialog that cannot be cancelled: the cancel button only closes it, and the
 * confirm button opens permission settings.
 */
package cn.tellanor.models.common.service;

import app.data.AppContext;
import cn.tellanor.gloudutils.R;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.hjq.permissions.OnPermission;

import java.util.List;

class ScreenshotPermissionCallback implements OnPermission {
    final ScreenshotPermissionTask request;

    ScreenshotPermissionCallback(ScreenshotPermissionTask request) {
        this.request = request;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        // Uses the triggering observer's URI, so internal and external table changes are each
        // queried in their own table.
        request.observer.getService().queryLatestMedia(request.observer.uri);
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        // Any Throwable from building or showing the dialog is caught and dropped, so a failure
        // leaves no dialog and writes no log.
        try {
            final TellanorDialog tellanorDialog1 = new TellanorDialog(AppContext.getCurrentActivity());
            // DismissClickListener is paired with the cancel string and
            // PermissionSettingsClickListener with the ok string.
            tellanorDialog1.BuildTwoBtnView(request.observer.getService().getString(R.string.permission_scree_shot_read_permission),
                    new DismissClickListener(this, tellanorDialog1), request.observer.getService().getString(R.string.cancel),
                    new PermissionSettingsClickListener(this, tellanorDialog1), request.observer.getService().getString(R.string.ok));
            // Both flags are set so neither an outside tap nor back closes the dialog; only its
            // buttons do.
            tellanorDialog1.setCanceledOnTouchOutside(false);
            tellanorDialog1.setCancelable(false);
            tellanorDialog1.show();
        } catch (Throwable e) {
        }

    }
}
