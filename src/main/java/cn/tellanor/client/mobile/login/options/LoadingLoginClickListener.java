/*
 * Handles a tap by showing a loading dialog over the front activity, then asks the device-login
 * helper for device info. The helper gets a callback that closes the dialog when it answers.
 */
package cn.tellanor.client.mobile.login.options;

import android.app.Activity;
import android.view.View;

import cn.tellanor.client.mobile.login.LoginDeviceHelper;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.data.AppContext;
import app.data.ViewClickTracker;

class LoadingLoginClickListener implements View.OnClickListener {
    final LoginOptionsPlain options;
    final LoginDeviceHelper loginHelper;

    LoadingLoginClickListener(LoginOptionsPlain options, LoginDeviceHelper loginHelper) {
        this.options = options;
        this.loginHelper = loginHelper;
    }


    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);

        Activity activity = AppContext.getCurrentActivity();
        // With no foreground activity there is no window to host the dialog, so the tap does
        // nothing.
        if (null == activity) return ;

        TellanorDialog dialog = new TellanorDialog(activity);
        // The dialog is turned into its loading form before it is shown.
        dialog.BuildLoadingDialog();


        dialog.show();

        // The loading dialog is dismissed once the helper reports back
        loginHelper.getDeviceInfo(activity, new DialogDismissCallback(this, dialog));

    }

}
