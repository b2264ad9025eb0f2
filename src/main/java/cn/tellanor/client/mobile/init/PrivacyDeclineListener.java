/*
 * Decline button of the privacy dialog. It closes the dialog and finishes InitActivity, so startup
 * goes no further.
 */
package cn.tellanor.client.mobile.init;

import android.view.View;

class PrivacyDeclineListener implements View.OnClickListener {
    final InitActivity activity;

    PrivacyDeclineListener(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.privacyDialog.dismiss();
        activity.finish();
    }
}
