/*
 * Handles the reward answer started by the reward click listeners, which disable the row's button
 * first; every outcome enables it again. A success stamps the reward time on the task, redraws the
 * list, shows the server's message and posts an event on the default EventBus.
 */
package cn.tellanor.client.mobile.my;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import app.net.BaseResponse;
import app.net.NetCallback;
import cn.tellanor.client.mobile.binding.TaskCenterItemBinding;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.my.TaskCenterListBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

/**
 * The answer to a task's reward (m=Task a=get_task_reward): the row turns "taken", the server's
 * message shows, and the account's gold is asked for again (event 200027, the "my" tab). A refusal
 * shows the server's message and leaves the button to try again.
 */
class TaskRewardCallback extends NetCallback<BaseResponse> {
    final TaskCenterListFragment fragment;
    final TaskCenterItemBinding binding;
    final TaskCenterListBean.TaskListBean item;

    TaskRewardCallback(TaskCenterListFragment fragment, Context context, TaskCenterItemBinding binding, TaskCenterListBean.TaskListBean item) {
        super(context);
        this.fragment = fragment;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public void onData(BaseResponse data) {
        // The button is enabled before the result is checked, so both a success and a refusal
        // leave it usable again.
        binding.actionButton.setEnabled(true);
        if (data.isOk()) {
            // Milliseconds divided by 1000f give the time in seconds as a float; the adapter
            // redraw then shows the row with that time set.
            item.setGet_reward_time(System.currentTimeMillis() / 1000f);
            fragment.adapter.notifyDataChanged();
            // mContext comes from the NetCallback base through the constructor's super call; the
            // snackbar is skipped when it is null.
            if (mContext != null) {
                TSnackbar.make(mContext, data.getMsg(), -1).setStyle(SnackbarStyle.SUCCESS).show();
            }
            EventBus.getDefault().post(new EventMessageBuilder<>().setCode(200027));
        } else {
            showResponseError(data.getMsg());
        }
    }

    @Override
    public void onNetError() {
        // A failure shows nothing here; it only makes the button usable again.
        binding.actionButton.setEnabled(true);
    }

    @Override
    public void OnTimeOut() {
        binding.actionButton.setEnabled(true);
    }

    @Override
    public void onServerError() {
        binding.actionButton.setEnabled(true);
    }
}
