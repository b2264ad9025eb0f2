/*
 * Receives the XXPermissions result for InitActivity. A grant, whether isAll is true or not, sends
 * the Anony/client_ver request with the installed version code and hands the reply to
 * ClientVersionCallback, which continues startup. A denial shows a two-button dialog that outside
 * taps and Back cannot dismiss. Its buttons are PermissionDeniedExitListener, which closes the
 * activity, and PermissionSettingsListener, which opens the permission settings.
 */
package cn.tellanor.client.mobile.init;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import com.hjq.permissions.OnPermission;

import app.net.ApiClient;
import app.data.AppSettings;
import app.data.HttpExecutor;
import app.data.ImageUtils;

import java.util.HashMap;
import java.util.List;

class PermissionCallback implements OnPermission {
    final InitActivity activity;

    PermissionCallback(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        HashMap<String, String> params = AppSettings.buildCommonParams(activity);

        params.put("m", "Anony");
        params.put("a", "client_ver");
        params.put("client_type", "0");
        params.put("product", "4");
        params.put("ver", "" + ImageUtils.getVersionCode(activity));

        HttpExecutor.execute(ApiClient.getInstance().getService().getClientVersion(params), activity, new ClientVersionCallback(this));
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        // Any failure while building or showing the dialog is swallowed, which leaves startup
        // stopped at this step.
        try {
            TellanorDialog tellanorDialog = new TellanorDialog(activity);
            tellanorDialog.BuildTwoBtnView(activity.getString(R.string.check_phone_status_permission_tips), new PermissionDeniedExitListener(this, tellanorDialog), activity.getString(R.string.cancel), new PermissionSettingsListener(this, tellanorDialog), activity.getString(R.string.ok));
            tellanorDialog.setCanceledOnTouchOutside(false);
            tellanorDialog.setCancelable(false);
            tellanorDialog.show();
        } catch (Throwable throwable) {
        }
    }
}
