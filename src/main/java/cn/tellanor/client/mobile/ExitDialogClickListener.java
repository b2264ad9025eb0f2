/*
 * Does the same as ExitConfirmClickListener: calls the application's loginToTim, then dismisses
 * the dialog holding the clicked button.
 */
package cn.tellanor.client.mobile;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class ExitDialogClickListener implements View.OnClickListener {
    final TellanorApplication application;
    final TellanorDialog dialog;

    ExitDialogClickListener(TellanorApplication application, TellanorDialog dialog) {
        this.application = application;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.application.loginToTim();
        this.dialog.dismiss();
    }
}
