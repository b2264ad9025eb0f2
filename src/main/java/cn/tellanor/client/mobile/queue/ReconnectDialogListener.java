/*
 * Dialog button that retries the speed test. It dismisses the dialog, releases the current tests,
 * then starts a new run with the presenter's stored test count and regions.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class ReconnectDialogListener extends TellanorDialog.DialogListener {
    final QueueSpeedTestPresenter presenter;

    ReconnectDialogListener(QueueSpeedTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onClick(View view, Dialog dialog) {
        dialog.dismiss();
        // The old tests are released before the new run starts, so the two runs are not active at
        // the same time.
        this.presenter.releaseTests(true);
        this.presenter.startSpeedTest(this.presenter.testCount, this.presenter.speedTestRegions);
    }
}
