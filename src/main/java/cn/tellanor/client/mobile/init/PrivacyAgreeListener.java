/*
 * Accept button of the privacy dialog. It closes the dialog, stores SHOW_PRIVACY_DIALOG as true so
 * later starts skip the dialog, and continues startup with fetchPidLogo.
 */
package cn.tellanor.client.mobile.init;

import android.view.View;

import app.data.AppSettings;

class PrivacyAgreeListener implements View.OnClickListener {
    final InitActivity activity;

    PrivacyAgreeListener(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.privacyDialog.dismiss();
        // 已同意
        AppSettings.setBooleanSetting(activity, "SHOW_PRIVACY_DIALOG", true);
        activity.fetchPidLogo();

    }
}
