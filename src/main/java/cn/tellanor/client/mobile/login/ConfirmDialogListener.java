/*
 * Confirm-button listener for a dialog shown by the registration fragment: it asks the fragment to
 * show its ad, then dismisses the dialog.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class ConfirmDialogListener implements View.OnClickListener {
  final TellanorDialog dialog;
  final RegisterFragment fragment;

  ConfirmDialogListener(RegisterFragment fragment, TellanorDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public void onClick(View v) {
    this.fragment.showAd();
    this.dialog.dismiss();
  }
}
