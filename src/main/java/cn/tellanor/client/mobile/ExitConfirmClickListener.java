/*
 * Calls the application's loginToTim, then dismisses the dialog holding the clicked button; the
 * login call is made before the dismiss.
 */
package cn.tellanor.client.mobile;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class ExitConfirmClickListener implements View.OnClickListener {
    final TellanorApplication application;
    final TellanorDialog dialog;

    ExitConfirmClickListener(TellanorApplication application, TellanorDialog dialog) {
        this.application = application;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.application.loginToTim();
        this.dialog.dismiss();
    }
}
