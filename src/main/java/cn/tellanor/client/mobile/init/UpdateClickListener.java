/*
 * Handles the update dialog's confirm button: it opens the latest version's download URL, then
 * finishes the activity for a mandatory update or dismisses the dialog otherwise.
 */
package cn.tellanor.client.mobile.init;

import android.view.View;

import app.data.UpdateHelper;

class UpdateClickListener implements View.OnClickListener {

    final UpdateDialog dialog;

    UpdateClickListener(UpdateDialog dialog1) {
        dialog = dialog1;
    }

    @Override
    public void onClick(View v) {
        UpdateHelper.openUrl(dialog.activity, dialog.versionInfo.getLatest().getUrl());
        if (dialog.mandatory) {
            dialog.activity.finish();
        } else {
            dialog.dismiss();
        }
    }
}
