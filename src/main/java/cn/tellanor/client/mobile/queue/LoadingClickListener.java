/*
 * Click handler that cancels any running speed test, shows a loading dialog and reschedules the
 * controller's poll task for two seconds later.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import app.data.AppContext;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class LoadingClickListener implements View.OnClickListener {
    final QueueController owner;

    LoadingClickListener(QueueController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.speedTestView != null) {
            owner.speedTestView.cancelConnect(false);
        }
        // Keeps a single loading dialog at a time. LoadingDismissListener clears the field on
        // dismiss, so a later click can build a new one.
        if (owner.pendingDialog == null) {
            owner.pendingDialog = new TellanorDialog(AppContext.getCurrentActivity());
            owner.pendingDialog.BuildLoadingDialog();
            owner.pendingDialog.setOnDismissListener(new LoadingDismissListener(this));
            owner.pendingDialog.show();
        }
        // Removing the callback before posting leaves only one pending poll run, due 2000 ms after
        // the latest click.
        owner.handler.removeCallbacks(owner.pollTask);
        owner.handler.postDelayed(owner.pollTask, 2000);
    }
}
