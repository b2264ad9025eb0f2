/*
 * Dismisses the exit dialog when its cancel button is clicked.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ExitDialog dialog;

    CancelClickListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
