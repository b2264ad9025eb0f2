/*
 * Opens the account security screen from whichever activity is current when the dialog button is
 * clicked, then dismisses the dialog that holds the button.
 */
package cn.tellanor.client.mobile;

import android.view.View;

import cn.tellanor.client.mobile.accountsecury.AccountSecuryActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.data.AppContext;

class AccountSecurityClickListener implements View.OnClickListener {
    final TellanorApplication application;
    final TellanorDialog dialog;

    AccountSecurityClickListener(TellanorApplication application, TellanorDialog dialog) {
        this.application = application;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AccountSecuryActivity.start(AppContext.getCurrentActivity());
        this.dialog.dismiss();
    }
}
