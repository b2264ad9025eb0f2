/*
 * Records the tap, then passes the row's task to the fragment's onTaskItemAction, which decides
 * where the task leads.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.models.common.bean.my.TaskCenterListBean;

/**
 * The "go" button of a task counted towards a goal (e.g. 3 of 5 games), not yet done: opens the task's page.
 */
class ProgressTaskGoClickListener implements View.OnClickListener {
    /**
     * The task is fixed when the listener is built, not read from the adapter at click time.
     */
    final TaskCenterListFragment fragment;
    final TaskCenterListBean.TaskListBean item;

    ProgressTaskGoClickListener(TaskCenterListFragment fragment, TaskCenterListBean.TaskListBean item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        fragment.onTaskItemAction(item);
    }
}
