/*
 * A click handler tied to one MainActivity that closes its exitDialog, reading the field at click
 * time so a dialog created later is still found.
 */
package cn.tellanor.client.mobile;

import android.view.View;

class CancelExitClickListener implements View.OnClickListener {
    final MainActivity activity;

    CancelExitClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // With no exit dialog there is nothing to dismiss, so the click is ignored.
        if (activity.exitDialog == null) {
            return;
        }

        activity.exitDialog.dismiss();
    }
}
