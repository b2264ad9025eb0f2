/*
 * When a dialog is shown, passes the window of the TellanorDialog given at construction to
 * ImageUtils.apply.
 */
package cn.tellanor.client.mobile.virtualgamepad;

import android.content.DialogInterface;
import android.view.Window;

import app.data.ImageUtils;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class TellanorDialogWindowListener implements DialogInterface.OnShowListener {

    final VirtualPadEditActivity activity;
    final TellanorDialog         dialog;


    TellanorDialogWindowListener(VirtualPadEditActivity activity, TellanorDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The parameter shadows the field, so the explicit this selects the dialog supplied at
        // construction rather than the one passed in.
        Window window = this.dialog.getWindow();
        ImageUtils.apply(window);
    }
}
