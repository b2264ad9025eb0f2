/*
 * Dialog button listener that dismisses the given dialog and takes no further action on the
 * registration fragment.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DialogDismissListener implements View.OnClickListener {
  final TellanorDialog dialog;
  final RegisterFragment fragment;

  DialogDismissListener(RegisterFragment fragment, TellanorDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  public void onClick(View v) {
    this.dialog.dismiss();
  }
}
