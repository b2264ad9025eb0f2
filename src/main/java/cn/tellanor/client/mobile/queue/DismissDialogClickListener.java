/*
 * A view click handler that dismisses the single dialog given at construction. The activity is
 * held alongside it, but the click never uses it.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DismissDialogClickListener implements View.OnClickListener {
    final GameQueueLoadingActivity activity;
    final TellanorDialog dialog;

    DismissDialogClickListener(GameQueueLoadingActivity activity, TellanorDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
