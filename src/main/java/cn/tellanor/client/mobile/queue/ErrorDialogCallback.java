/*
 * Receives queue-join results from GameCoreManager for a QueueJoinTask and reacts to each outcome.
 * Every callback except onRetry shows a confirm dialog whose text is the message followed by the
 * code in parentheses, with the localized "sure" string on its button. Each of those dialogs gets
 * its own pair of click and dismiss listeners, built around this callback. onRetry shows no
 * dialog: it has the activity prepare a retry with the task's retry count and then join the queue
 * again with the same queue bean.
 */
package cn.tellanor.client.mobile.queue;

import app.data.DialogBuilder;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;

class ErrorDialogCallback implements GameCoreManager.QueueResultCallback {
    /**
     * Task whose activity supplies the Context for every dialog and whose retryCount and queueBean
     * are reused by onRetry.
     */
    final GameQueueStepActivity.QueueJoinTask owner;

    ErrorDialogCallback(GameQueueStepActivity.QueueJoinTask owner) {
        this.owner = owner;
    }

    /**
     * Example: msg "Busy" and code 3 give the dialog text "Busy(3)". The dismiss listener is set
     * on the dialog that showConfirmDialog returns.
     */
    @Override
    public void onNoRegionAvailable(int code, String msg) {
        DialogBuilder.showConfirmDialog(owner.activity.getContext(), msg + "(" + code + ")", owner.activity.getContext().getString(R.string.sure), new QueueStateErrorClickListener(this)).setOnDismissListener(new QueueStateErrorDismissListener(this));
    }

    @Override
    public void onRegionBusy(int code, String msg) {
        DialogBuilder.showConfirmDialog(owner.activity.getContext(), msg + "(" + code + ")", owner.activity.getContext().getString(R.string.sure), new JoinErrorClickListener(this)).setOnDismissListener(new JoinErrorDismissListener(this));
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        DialogBuilder.showConfirmDialog(owner.activity.getContext(), msg + "(" + code + ")", owner.activity.getContext().getString(R.string.sure), new JoinRejectedClickListener(this)).setOnDismissListener(new JoinRejectedDismissListener(this));
    }

    @Override
    public void onQueueRejected(int code, String msg) {
        DialogBuilder.showConfirmDialog(owner.activity.getContext(), msg + "(" + code + ")", owner.activity.getContext().getString(R.string.sure), new GameNotFoundClickListener(this)).setOnDismissListener(new GameNotFoundDismissListener(this));
    }

    @Override
    public void onPermissionDenied(int code, String msg) {
        DialogBuilder.showConfirmDialog(owner.activity.getContext(), msg + "(" + code + ")", owner.activity.getContext().getString(R.string.sure), new SystemErrorClickListener(this)).setOnDismissListener(new SystemErrorDismissListener(this));
    }

    @Override
    public void onRegionFull(int code, String msg) {
        DialogBuilder.showConfirmDialog(owner.activity.getContext(), msg + "(" + code + ")", owner.activity.getContext().getString(R.string.sure), new NetworkErrorClickListener(this)).setOnDismissListener(new NetworkErrorDismissListener(this));
    }

    @Override
    public void onRegionNeedsSpeedTest(int code, String msg) {
        DialogBuilder.showConfirmDialog(owner.activity.getContext(), msg + "(" + code + ")", owner.activity.getContext().getString(R.string.sure), new SessionLostClickListener(this)).setOnDismissListener(new SessionLostDismissListener(this));
    }

    @Override
    public void onRegionClosed(int code, String msg) {
        DialogBuilder.showConfirmDialog(owner.activity.getContext(), msg + "(" + code + ")", owner.activity.getContext().getString(R.string.sure), new QueueErrorClickListener(this)).setOnDismissListener(new QueueErrorDismissListener(this));
    }

    @Override
    public void onRetry(int code, String msg) {
        // The activity is given the retry count before the join is issued again, and the join
        // reuses the task's original queueBean.
        owner.activity.prepareRetry(owner.retryCount);
        owner.activity.joinQueue(owner.queueBean);
    }

    @Override
    public void onRegionMaintaining(int code, String msg) {
        DialogBuilder.showConfirmDialog(owner.activity.getContext(), msg + "(" + code + ")", owner.activity.getContext().getString(R.string.sure), new JoinFailedClickListener(this)).setOnDismissListener(new JoinFailedDismissListener(this));
    }

    @Override
    public void onOtherError(int code, String msg) {
        DialogBuilder.showConfirmDialog(owner.activity.getContext(), msg + "(" + code + ")", owner.activity.getContext().getString(R.string.sure), new GameDeletedClickListener(this)).setOnDismissListener(new GameDeletedDismissListener(this));
    }
}
