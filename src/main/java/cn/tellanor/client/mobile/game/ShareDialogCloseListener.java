/*
 * Click handler for the virtual config panel's share dialog that closes the TellanorBlackDialog it
 * was given.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class ShareDialogCloseListener implements View.OnClickListener {
    final TellanorBlackDialog dialog;
    final VirtualConfigPanel parent;

    ShareDialogCloseListener(VirtualConfigPanel parent, TellanorBlackDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closing goes through dismiss, so any dismiss listener on the dialog also runs.
        dialog.dismiss();
    }
}
