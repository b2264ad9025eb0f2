/*
 * Shows a fixed list of tasks passed in through the fragment arguments, with loading, refresh and
 * load-more turned off. For each row, onBindData chooses the action button's text, colours and
 * click listener from the task's completion and reward times. It also rebuilds the row of reward
 * labels. Click listeners are built with this fragment and the item or position, and the fragment
 * offers onTaskItemAction and requestTaskReward as the operations those clicks can use.
 */
package cn.tellanor.client.mobile.my;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.TaskCenterItemBinding;
import cn.tellanor.client.mobile.binding.TaskCenterListBinding;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.my.TaskCenterListBean;
import cn.tellanor.models.common.widget.SimpleAdapterHelper;
import app.net.ApiClient;
import app.data.AppSettings;
import app.data.HttpExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskCenterListFragment extends BaseBindingFragment<TaskCenterListBinding> implements SimpleAdapterHelper.ISimpleNewProcessCall<TaskCenterItemBinding, TaskCenterListBean.TaskListBean> {


    /**
     * Created in initViews and used to add the task list and refresh it.
     */
    SimpleAdapterHelper.SimpleAdapter adapter;

    @Override
    public boolean isRetainEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_task_center_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        adapter = getBinding().taskList.initSimpleAdapter(this);
        setTitleBarVisibility(View.GONE);
        getBinding().taskList.setStateSuccess();

        // The arguments must hold an ArrayList of tasks under "data"; missing arguments make
        // getArguments() return null, and the code then fails here.
        ArrayList<TaskCenterListBean.TaskListBean> data = (ArrayList<TaskCenterListBean.TaskListBean>) getArguments().getSerializable("data");

        adapter.addAllData(data);
        // All data arrives at once from the arguments, so paging and pull-to-refresh are turned
        // off.
        getBinding().taskList.setLoadMoreEnable(false);
        getBinding().taskList.setRefreshEnable(false);
        // Nothing is shown until this notify, which must come after addAllData.
        adapter.notifyDataChanged();
    }

    /**
     * 格式化 副标题显示数量的 数据
     */
    public String formatCount(int data) {
        // Only values above 1000 are shortened and divided as doubles, so 1500 gives "1.5K", 2000
        // gives "2.0K" and 1000 stays "1000".
        if (data > 1000) {
            return (data / 1000.0) + "K";
        }
        return "" + data;
    }

    public void onTaskItemAction(TaskCenterListBean.TaskListBean bean) {
        // A page value of zero or less means the task has no destination, so nothing happens.
        if (bean.getAction_page() <= 0 ) {
            return;
        }
        // Page 4 opens the share popup, and only when the context is a TaskCenterActivity; it
        // never goes through the web launcher.
        if (bean.getAction_page() == 4) {
            if ( getContext() instanceof TaskCenterActivity) {
                ((TaskCenterActivity)getContext()).showSharePopup();
            }
            return;
        }

        // Every other page value goes to the launcher along with the task's action parameters.
        WebActionLauncher launcher = new WebActionLauncher(getContext());
        launcher.GoAnyWhere(bean.getAction_page(), bean.getAction_params());
    }

    @Override
    public void onBindData(TaskCenterItemBinding binding, final TaskCenterListBean.TaskListBean item, final int position) {

        // A zero completion time means not done. A positive completion time with a zero reward
        // time means it can be claimed. Both positive means it has already been claimed.
        float completeTime = item.getComplete_time();
        float getRewardTime = item.getGet_reward_time();


        // The first branch covers tasks with no usable progress: a count or goal that is null, the
        // string "null", empty or "0". Only in the other branch is a progress figure shown.
        String count = item.getAccumulate_value();
        String goal = item.getAccumulate_goal();
        // 点击操作的几种情况
        // 目标没完成 显示 去游戏
        // 完成了可以领取 显示领取
        // 完成/领取完毕 置灰显示 已领取
        if (count == null || count.equals("null") || count.isEmpty() || count.equals("0")
                || goal == null || goal.equals("null") || goal.isEmpty() || goal.equals("0"))
        {
            // Not completed: shows the go button in the app button colour.
            if (completeTime == 0) {
                binding.actionButton.setText(R.string.task_center_go);
                binding.actionButton.setTextColor(getResources().getColor(R.color.colorAppButton));
                binding.actionButton.setBackgroundResource(R.drawable.shape_task_center_width_button);
                binding.actionButton.setOnClickListener(new TaskGoClickListener(this, item));
            }
            // Completed but not yet claimed: shows the claim button in white on the filled
            // background.
            if (completeTime > 0 && getRewardTime== 0) {
                binding.actionButton.setText(R.string.task_center_rev);
                binding.actionButton.setTextColor(Color.WHITE);
                binding.actionButton.setBackgroundResource(R.drawable.shape_task_center_bg_button);
                binding.actionButton.setOnClickListener(new TaskRewardClickListener(this, position, binding));

            }
            // Completed and claimed: shows the grey claimed button and removes any click listener
            // left from a reused row. If a time is negative, none of the three cases applies and
            // the button is not set.
            if (completeTime >0 && getRewardTime > 0) {
                binding.actionButton.setText(R.string.task_center_has_rev);
                binding.actionButton.setTextColor(getResources().getColor(R.color.colorAppSubTitle));
                binding.actionButton.setBackgroundResource(R.drawable.shape_task_center_width_gray_button);
                binding.actionButton.setOnClickListener(null);
            }

        } else if (goal != null && !goal.equals("null") && !goal.isEmpty() && !goal.equals("0")) {
            // Counts are read as floats and truncated, so "2.9" becomes 2. Text that is not a
            // number makes Float.valueOf throw NumberFormatException.
            int count3 = Float.valueOf(count).intValue();
            int goal3 = Float.valueOf(goal).intValue();

            // Progress text is set only when both values are positive. For count "1500" and goal
            // "3000" it becomes "(1.5K/3.0K)".
            if (goal3 > 0 && count3 > 0) {
                binding.setProgressText("(" + formatCount(count3) + "/" + formatCount(goal3) + ")");
            }


            // The same three button states as above, but using the progress-task listener classes.
            if (completeTime == 0 ) {
                binding.actionButton.setText(R.string.task_center_go);
                binding.actionButton.setTextColor(getResources().getColor(R.color.colorAppButton));
                binding.actionButton.setBackgroundResource(R.drawable.shape_task_center_width_button);
                binding.actionButton.setOnClickListener(new ProgressTaskGoClickListener(this, item));
            }

            if (completeTime > 0 && getRewardTime== 0) {
                binding.actionButton.setText(R.string.task_center_rev);
                binding.actionButton.setTextColor(Color.WHITE);
                binding.actionButton.setBackgroundResource(R.drawable.shape_task_center_bg_button);
                binding.actionButton.setOnClickListener(new ProgressTaskRewardClickListener(this, position, binding));

            }
            // Already claimed: grey button with no listener, as in the first branch.
            if (completeTime >0 && getRewardTime > 0) {
                binding.actionButton.setText(R.string.task_center_has_rev);
                binding.actionButton.setTextColor(getResources().getColor(R.color.colorAppSubTitle));
                binding.actionButton.setBackgroundResource(R.drawable.shape_task_center_width_gray_button);
                binding.actionButton.setOnClickListener(null);
            }

        }

        // 下面是添加多个奖励 管理区域的代码
        float gain_coin = item.getGain_coin();
        // The coin reward is a float and is shown truncated, so 12.7 appears as "X12".
        int gain_exp = item.getGain_exp();

        // Rows are reused, so earlier labels are removed first; otherwise labels would pile up on
        // each bind.
        binding.rewardLayout.removeAllViews();
        if (gain_coin > 0) {
            // Labels are added in a fixed order: coins, experience, coupon, title. Each appears
            // only when its value is present.
            TextView money = createRewardTextView(R.drawable.my_game_clound_money, "X" + (int)gain_coin);
            binding.rewardLayout.addView(money);
        }

        if (gain_exp > 0) {
            TextView exp = createRewardTextView(R.drawable.task_center_exp, "X" + gain_exp);
            binding.rewardLayout.addView(exp);
        }

        // A coupon label needs both a non-empty title and a positive coupon id.
        if ( !TextUtils.isEmpty(item.getGain_coupon_title()) && item.getGain_coupon_id() > 0) {
            // 优惠券
            TextView coupon = createRewardTextView(R.drawable.task_item_coupon_cion, "" + item.getGain_coupon_title());
            binding.rewardLayout.addView(coupon);
        }
        if ( !TextUtils.isEmpty(item.getGain_title()) && item.getGain_title_id() > 0) {
            // 账号称号
            TextView accountTitle = createRewardTextView(R.drawable.task_item_accounttitle_icon, "" + item.getGain_title());
            binding.rewardLayout.addView(accountTitle);
        }

        // executePendingBindings applies the item to the layout at once, within this bind.
        binding.setItem(item);
        binding.executePendingBindings();

    }


    public TextView createRewardTextView(int drawableId, String content) {
        TextView textView = new TextView(getContext());
        Drawable difficulty = getResources().getDrawable(drawableId);
        // setCompoundDrawables draws a drawable only inside its bounds, so they are set here to
        // the drawable's minimum size.
        difficulty.setBounds(0, 0, difficulty.getMinimumWidth(), difficulty.getMinimumHeight());
        textView.setCompoundDrawables(difficulty, null, null, null);
        textView.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.px_20));
        textView.setTextColor(getResources().getColor(R.color.colorAppGold));
        // The dimension is already in pixels, so the size is given in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.px_33));
        textView.setPadding(0, 0, (int) getResources().getDimension(R.dimen.px_36), 0);
        textView.setText(content);
        return textView;
    }

    /**
     * 领取跟关奖励
     */
    public void requestTaskReward(final TaskCenterItemBinding binding, final TaskCenterListBean.TaskListBean item) {
        // The common parameters are extended with the module, the action name and the task id as a
        // string.
        Map p = AppSettings.buildCommonParams(getContext());
        p.put("m", "Task");
        p.put("a", "get_task_reward");
        p.put("task_id", "" + item.getId());
        // The reply goes to TaskRewardCallback, which gets the row binding and the item so it can
        // update that row.
        HttpExecutor.execute(ApiClient.getInstance().getService().getTaskReward(p), getActivity(), new TaskRewardCallback(this, getContext(), binding, item));
    }

    /**
     * No extra work is needed beyond onBindData.
     */
    @Override
    public void onBindProcess(TaskCenterItemBinding binding, RecyclerView.ViewHolder holder, List<TaskCenterListBean.TaskListBean> list) {
    }

    /**
     * The row layout must produce TaskCenterItemBinding, the binding type onBindData expects.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_task_center_list;
    }


}
