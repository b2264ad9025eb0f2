/*
 * Records the tap and disables the button until TaskRewardCallback answers. It then reads the task
 * at the stored position from the fragment's adapter and asks the fragment for that task's reward.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.binding.TaskCenterItemBinding;
import cn.tellanor.models.common.bean.my.TaskCenterListBean;

/**
 * The "take" button of a task without a progress count, done and not yet rewarded: asks for the reward of the row's task.
 */
class TaskRewardClickListener implements View.OnClickListener {
    final TaskCenterListFragment fragment;
    final int position;
    final TaskCenterItemBinding binding;

    TaskRewardClickListener(TaskCenterListFragment fragment, int position, TaskCenterItemBinding binding) {
        this.fragment = fragment;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // The button is disabled until the answer, so a second tap asks nothing more.
        v.setEnabled(false);
        // The task is looked up by position when tapped, so the position must still match the
        // adapter's data, or the cast or lookup takes another row's task.
        TaskCenterListBean.TaskListBean item = (TaskCenterListBean.TaskListBean) fragment.adapter.getData().get(position);
        fragment.requestTaskReward(binding, item);
    }
}
