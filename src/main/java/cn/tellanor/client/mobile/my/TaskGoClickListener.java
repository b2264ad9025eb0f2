/*
 * Records the tap and hands the task fixed at construction to the fragment's onTaskItemAction,
 * which picks where it leads.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.models.common.bean.my.TaskCenterListBean;

/**
 * The "go" button of a task without a progress count, not yet done: opens the task's page.
 */
class TaskGoClickListener implements View.OnClickListener {
    final TaskCenterListFragment fragment;
    /**
     * The task is captured when the listener is built, not looked up when tapped.
     */
    final TaskCenterListBean.TaskListBean item;

    TaskGoClickListener(TaskCenterListFragment fragment, TaskCenterListBean.TaskListBean item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        fragment.onTaskItemAction(item);
    }
}
