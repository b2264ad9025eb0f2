/*
 * Exit handler for MainActivity that acts only when the activity's exit dialog exists. It starts a
 * TellanorIM logout when AppSettings.isNotGooglePlay returns true, then dismisses the dialog,
 * stops ScreenShotMonitorService and ends the process with System.exit(0).
 */
package cn.tellanor.client.mobile;

import android.content.Intent;
import android.view.View;

import app.data.AppSettings;

import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.models.common.service.ScreenShotMonitorService;

class ExitClickListener implements View.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.exitDialog != null) {

            if (AppSettings.isNotGooglePlay(activity)) {
                TellanorIM.getInstance().ImLogout(new ImLogoutCallback(this));

            }
            activity.exitDialog.dismiss();
            Intent screenShotMonitorService = new Intent(activity, ScreenShotMonitorService.class);
            activity.stopService(screenShotMonitorService);
            // No code after this call runs, and nothing waits for the IM logout result.
            System.exit(0);
        }
    }
}
