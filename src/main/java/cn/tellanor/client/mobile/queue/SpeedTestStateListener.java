/*
 * Maps the presenter's queue steps onto QueueController's flags and dialogs. Start, retry and
 * cancel update connectPending, wait records the queue position, finish marks the session
 * connected, and refresh closes the session. Join and leave both end testing and show the same
 * all-region test confirmation, and differ only in their button and dismiss listeners.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.R;

import app.data.DialogBuilder;
import app.data.Logger;

import com.tellanor.clientcore.GlsNotify;

class SpeedTestStateListener implements QueueStepListener {
    final QueueController owner;

    SpeedTestStateListener(QueueController owner) {
        this.owner = owner;
    }

    @Override
    public void onPosition(int position) {
    }

    @Override
    public void onStart() {
        owner.testing = false;
        // Starting ends the test phase and marks a connect as pending before any connection event
        // arrives.
        owner.connectPending = true;
    }

    @Override
    public void onFinish() {
        owner.connected = true;
    }

    @Override
    public void onWait(int position) {
        owner.queuePosition = position;
    }

    @Override
    public void onRetry(int regionId) {
        owner.connectPending = true;
        // The regionId stored here is the one that release() later quits.
        owner.regionId = regionId;
    }

    @Override
    public void onCancel() {
        owner.connectPending = false;
    }

    @Override
    public void onJoin(GameDetailCommonBean bean) {
        owner.testing = false;
        // The dismiss listener is attached to the returned dialog, so it also runs when the dialog
        // closes by means other than its buttons.
        DialogBuilder.showConfirmDialog(owner.context, owner.context.getString(R.string.game_queue_test_fail_tag_all_test), owner.context.getString(R.string.cancel), new JoinAllTestCancelListener(this), owner.context.getString(R.string.sure), new OpenRegionTestDialogListener(this, bean)).setOnDismissListener(new DialogDismissCancelListener(this));
    }

    @Override
    public void onLeave(GameDetailCommonBean bean) {
        owner.testing = false;
        // Uses the same message as onJoin, but with the leave-specific listeners for cancel,
        // confirm and dismiss.
        DialogBuilder.showConfirmDialog(owner.context, owner.context.getString(R.string.game_queue_test_fail_tag_all_test), owner.context.getString(R.string.cancel), new LeaveAllTestCancelListener(this), owner.context.getString(R.string.sure), new LeaveAllTestOpenListener(this, bean)).setOnDismissListener(new CancelDismissListener(this));
    }

    @Override
    public void onRefresh() {
        Logger.d("新的排队页面", " 测速util通知 关闭");
        // A refresh from the presenter, such as the cancel of one of its dialogs, ends the whole
        // session through close().
        owner.close();
    }

    @Override
    public void onRegionDetail(GlsNotify.GlsOneRegionDetail detail) {
    }
}
