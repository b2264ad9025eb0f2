/*
 * Click handler that closes the TellanorDialog passed to its constructor and does nothing more, so
 * the button it is attached to acts as a plain dismiss.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissClickListener implements View.OnClickListener {
    final GameActionController owner;
    final TellanorDialog dialog;

    DismissClickListener(GameActionController owner, TellanorDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
