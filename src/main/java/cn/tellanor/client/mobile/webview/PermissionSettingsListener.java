/*
 * Click listener that opens the app's permission settings through XXPermissions and then closes
 * its dialog.
 */
package cn.tellanor.client.mobile.webview;

import android.content.Context;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.hjq.permissions.XXPermissions;

/**
 * 去设置监听器，直接跳转权限设置页。
 */
class PermissionSettingsListener implements View.OnClickListener {

    final WebActionLauncher host;
    final Context context;
    final TellanorDialog dialog;

    PermissionSettingsListener(WebActionLauncher host, Context context, TellanorDialog dialog) {
        this.host = host;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any Throwable from the settings jump is swallowed, so the dismiss below still runs and
        // the dialog closes even if the jump fails.
        try {
            XXPermissions.gotoPermissionSettings(context);
        } catch (Throwable ignored) {
        }
        dialog.dismiss();
    }
}
