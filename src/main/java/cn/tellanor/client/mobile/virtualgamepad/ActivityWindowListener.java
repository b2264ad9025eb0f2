/*
 * When a dialog is shown, passes the window of the activity's stored dialog to ImageUtils.apply.
 */
package cn.tellanor.client.mobile.virtualgamepad;

import android.content.DialogInterface;

import app.data.ImageUtils;

class ActivityWindowListener implements DialogInterface.OnShowListener {

    final VirtualPadListActivity activity;

    ActivityWindowListener(VirtualPadListActivity inner) {
        activity = inner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Uses activity.dialog rather than the argument, so that field must hold a dialog before
        // showing.
        ImageUtils.apply(activity.dialog.getWindow());
    }
}
