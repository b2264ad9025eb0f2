/*
 * Records the click and dismisses the notice dialog without changing any setting.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * The "not now" button of the teenager-mode notice: closes it.
 */
class TipDialogCancelListener implements View.OnClickListener {
    final TeenagerModeTipDialog dialog;

    TipDialogCancelListener(TeenagerModeTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Recorded first, so the dismissal itself is tracked as a click.
        ViewClickTracker.recordClick(v);
        dialog.dismiss();
    }
}
