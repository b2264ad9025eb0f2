/*
 * Listener for the OK key of a hint dialog; a click only dismisses the TellanorDialog it was built
 * with.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * OK on a game hint: the hint closes (which moves on).
 */
class HintConfirmClickListener implements View.OnClickListener {
    final GameLauncher launcher;
    final TellanorDialog dialog;

    HintConfirmClickListener(GameLauncher launcher, TellanorDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
