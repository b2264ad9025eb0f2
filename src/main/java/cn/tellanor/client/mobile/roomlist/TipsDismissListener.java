/*
 * Cancel button of the queue tips dialog: it only dismisses the dialog, so the room join stops
 * there.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class TipsDismissListener implements View.OnClickListener {
    final QueueTipsRunnable outer;
    final TellanorDialog dialog;

    TipsDismissListener(QueueTipsRunnable outer, TellanorDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
