/*
 * When the no-option dialog appears, it applies immersive mode to that dialog's own window.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

import app.data.ImageUtils;

class NoOptionShowListener implements DialogInterface.OnShowListener {
    final ShowNoOptionDialogTask host;

    NoOptionShowListener(ShowNoOptionDialogTask host) {
        this.host = host;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // This step is skipped if the activity's field has already been cleared by the time the
        // dialog shows.
        if (host.activityHolder.activity.noOptionDialog != null) {
            ImageUtils.setImmersive(host.activityHolder.activity.noOptionDialog.getWindow());
        }

    }
}
