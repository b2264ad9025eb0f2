/*
 * Mirrors queue and speed-test events onto the loading activity's public fields, which refreshView
 * and the rest of the activity read. Join and leave events stop testing, redraw the view, and show
 * a two-button dialog about the all-test flow for the given game. Most other events only set
 * flags, counts or the region detail. A refresh event ends the queue.
 */
package cn.tellanor.client.mobile.queue;

import app.data.DialogBuilder;
import app.data.Logger;

import cn.tellanor.client.mobile.R;

import com.tellanor.clientcore.GlsNotify;

class QueueStateListener implements QueueStepListener {
    final GameQueueLoadingActivity activity;

    QueueStateListener(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    /**
     * Position events are ignored here; the queue position arrives through onWait instead.
     */
    @Override
    public void onPosition(int pos) {

    }

    @Override
    public void onJoin(GameDetailCommonBean bean) {
        activity.testing = false;
        activity.refreshView();

        // The button listeners receive this object so they can reach the activity, and the join
        // bean goes to the confirm button. The dismiss listener is attached to the dialog returned
        // by showDialog.
        DialogBuilder.showDialog(activity.mContext,
                activity.mContext.getString(R.string.game_queue_test_fail_tag_all_test),
                activity.mContext.getString(R.string.cancel),
                new LoadingAllTestCancelListener(this),
                activity.mContext.getString(R.string.sure),
                new LoadingAllTestOpenListener(this, bean))
                .setOnDismissListener(new OnDismissRefreshListener(this));
    }

    @Override
    public void onLeave(GameDetailCommonBean bean) {
        activity.testing = false;
        activity.refreshView();

        // This is the same dialog as in onJoin, but wired to different cancel, confirm and dismiss
        // listeners.
        DialogBuilder.showDialog(activity.mContext,
                activity.mContext.getString(R.string.game_queue_test_fail_tag_all_test),
                activity.mContext.getString(R.string.cancel),
                new DismissOnlyDialogListener(this),
                activity.mContext.getString(R.string.sure),
                new OpenAllTestDialogListener(this, bean))
                .setOnDismissListener(new OnDismissUpdateListener(this));
    }

    @Override
    public void onCancel() {
        activity.queuing = false;
        activity.refreshView();
    }

    @Override
    public void onFinish() {
        activity.queueDone = true;
    }

    @Override
    public void onStart() {
        // Starting a queue also ends any speed test in progress, so the view leaves the testing
        // state.
        activity.testing = false;
        activity.queuing = true;
    }

    @Override
    public void onRetry(int count) {
        activity.queuing = true;
        // A retry puts the activity back into queuing and records the retry count it was given.
        activity.queueWaitCount = count;
    }

    @Override
    public void onRegionDetail(GlsNotify.GlsOneRegionDetail detail) {
        activity.regionDetail = detail;
    }

    @Override
    public void onWait(int position) {
        Logger.d("新的排队页面", "排队位置=" + position);
        // The position is clamped to at least 2: a reported 0 or 1 is stored as 2, while 5 stays
        // 5.
        activity.queuePosition = Math.max(position, 2);
    }

    @Override
    public void onRefresh() {
        Logger.d("新的排队页面", " 测速util通知 关闭");
        // A refresh notice from the speed tester ends the whole queue instead of redrawing.
        activity.finishQueue();
    }
}
