/*
 * A click handler for LoginActivity's exit dialog that finishes the activity it was built with.
 * That activity is its only state.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

/**
 * The dialog's cancel-side button on LoginActivity's exit question (labelled "sure exit"): leaves
 * the login screen, and with it the app.
 */
class CancelExitListener implements View.OnClickListener {
    final LoginActivity activity;

    CancelExitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the activity is finished; this listener holds no dialog reference.
        activity.finish();
    }
}
