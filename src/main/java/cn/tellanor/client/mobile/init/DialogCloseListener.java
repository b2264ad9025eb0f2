/*
 * Handles the update dialog's cancel button: for a mandatory update it finishes the host activity,
 * otherwise it only dismisses the dialog.
 */
package cn.tellanor.client.mobile.init;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {

    final UpdateDialog dialog;

    DialogCloseListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.mandatory) {
            dialog.activity.finish();
        } else {
            dialog.dismiss();
        }
    }
}
