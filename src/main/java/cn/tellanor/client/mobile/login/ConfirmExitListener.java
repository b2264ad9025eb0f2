/*
 * A click handler for LoginActivity's exit dialog that closes the dialog it was given and leaves
 * the activity running.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * The dialog's ok button on LoginActivity's exit question (labelled "cancel"): it only closes the
 * dialog, so the login screen stays.
 */
class ConfirmExitListener implements View.OnClickListener {
    final LoginActivity activity;
    final TellanorDialog dialog;

    ConfirmExitListener(LoginActivity activity, TellanorDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing only the dialog keeps the login screen and its state as they were.
        dialog.dismiss();
    }
}
