/*
 * Click listener that dismisses the dialog it was built with, if there is one.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorBlackDialog;

class CloseBlackDialogClickListener implements View.OnClickListener {
    final GameActivity activity;
    final TellanorBlackDialog dialog;

    CloseBlackDialogClickListener(GameActivity activity, TellanorBlackDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A null dialog turns the click into a no-op instead of a NullPointerException.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
