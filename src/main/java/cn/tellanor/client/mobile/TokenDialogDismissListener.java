/*
 * Clears the application's tokenDialog field whenever the dialog this listener is attached to is
 * dismissed.
 */
package cn.tellanor.client.mobile;

import android.content.DialogInterface;

/**
 * The token-invalid dialog was closed: the next token-invalid answer may show a new one.
 */
class TokenDialogDismissListener implements DialogInterface.OnDismissListener {
    final TellanorApplication application;

    TokenDialogDismissListener(TellanorApplication application) {
        this.application = application;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every kind of dismissal, so the field is reset however the dialog was closed.
        application.tokenDialog = null;
    }
}
