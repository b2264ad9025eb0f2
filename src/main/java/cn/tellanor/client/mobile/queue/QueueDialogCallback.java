/*
 * Turns each queue error reported by GameCoreManager into a message dialog on the presenter's
 * activity. The dialog shows the text with its code in parentheses and has a single confirm
 * button. Each error kind pairs a click listener with a dismiss listener, so what happens after
 * the dialog depends on that pair; onRequestFailed and onOtherError share the same pair. onRetry
 * shows no dialog: it notifies the presenter's listeners and restarts polling.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;

import app.data.DialogBuilder;

class QueueDialogCallback implements GameCoreManager.QueueErrorListener {
    /**
     * Speed-test result listener that supplies the presenter and the index used when polling
     * restarts.
     */
    final QueueSpeedTestPresenter.ResultListener owner;

    QueueDialogCallback(QueueSpeedTestPresenter.ResultListener owner) {
        this.owner = owner;
    }

    @Override
    public void onNoRegionAvailable(int code, String message) {
        // The text is built as message plus the code in parentheses, e.g. "Region busy" with 7
        // gives "Region busy(7)".
        DialogBuilder.showMessageDialog(owner.presenter.activity, message + "(" + code + ")",
                owner.presenter.activity.getString(R.string.sure), new GameRegionDialogListener(this))
                .setOnDismissListener(new TaskStopOnDismissListener(this));
    }

    @Override
    public void onRegionBusy(int code, String region) {
        // Here the dialog shows the region argument where other cases show a message.
        DialogBuilder.showMessageDialog(owner.presenter.activity, region + "(" + code + ")",
                owner.presenter.activity.getString(R.string.sure), new GameRegionDialogListener(this))
                .setOnDismissListener(new TaskStopOnDismissListener(this));
    }

    @Override
    public void onRequestFailed(int retCode, String regionName) {
        // A dismissal leads to QueueNotifyDismissListener, which refreshes the presenter's
        // listeners once the dialog is gone.
        DialogBuilder.showMessageDialog(owner.presenter.activity, regionName + "(" + retCode + ")",
                owner.presenter.activity.getString(R.string.sure), new CloseDialogListener(this))
                .setOnDismissListener(new QueueNotifyDismissListener(this));
    }

    @Override
    public void onQueueRejected(int code, String message) {
        DialogBuilder.showMessageDialog(owner.presenter.activity, message + "(" + code + ")",
                owner.presenter.activity.getString(R.string.sure), new ConfirmRegionDialogListener(this))
                .setOnDismissListener(new DismissStopTasksListener(this));
    }

    @Override
    public void onPermissionDenied(int code, String content) {
        DialogBuilder.showMessageDialog(owner.presenter.activity, content + "(" + code + ")",
                owner.presenter.activity.getString(R.string.sure), new PermissionDeniedRegionListListener(this))
                .setOnDismissListener(new DismissNotifyItemsListener(this));
    }

    @Override
    public void onRegionFull(int ret, String msg) {
        // QueueDialogCloseListener only dismisses, so the follow-up comes from
        // DismissNotifyItemsListener.
        DialogBuilder.showMessageDialog(owner.presenter.activity, msg + "(" + ret + ")",
                owner.presenter.activity.getString(R.string.sure), new QueueDialogCloseListener(this))
                .setOnDismissListener(new DismissNotifyItemsListener(this));
    }

    @Override
    public void onRegionNeedsSpeedTest(int code, String message) {
        // The click only closes the dialog; QueueSvipDismissListener then refreshes every
        // presenter listener.
        DialogBuilder.showMessageDialog(owner.presenter.activity, message + "(" + code + ")",
                owner.presenter.activity.getString(R.string.sure), new QueueDialogListener(this))
                .setOnDismissListener(new QueueSvipDismissListener(this));

    }

    @Override
    public void onRegionClosed(int retCode, String display) {
        DialogBuilder.showMessageDialog(owner.presenter.activity, display + "(" + retCode + ")",
                owner.presenter.activity.getString(R.string.sure), new OpenRegionListDialogListener(this))
                .setOnDismissListener(new OnDismissNotifyListener(this));

    }

    @Override
    public void onRetry(int code, String message) {
        // Listeners learn of the retry before polling restarts, each receiving the presenter's
        // current regionId.
        for (QueueStepListener listener : owner.presenter.listeners) {
            listener.onRetry(owner.presenter.regionId);
        }
        // Polling restarts at the index held by the owner.
        owner.presenter.startQueuePolling(owner.index);
    }

    @Override
    public void onRegionMaintaining(int statusCode, String description) {
        DialogBuilder.showMessageDialog(owner.presenter.activity, description + "(" + statusCode + ")",
                owner.presenter.activity.getString(R.string.sure), new RegionListDialogOpener(this))
                .setOnDismissListener(new OnDismissNotifyListener(this));
    }

    @Override
    public void onOtherError(int status, String message) {

        DialogBuilder.showMessageDialog(owner.presenter.activity, message + "(" + status + ")",
                owner.presenter.activity.getString(R.string.sure), new CloseDialogListener(this))
                .setOnDismissListener(new QueueNotifyDismissListener(this));
    }
}
