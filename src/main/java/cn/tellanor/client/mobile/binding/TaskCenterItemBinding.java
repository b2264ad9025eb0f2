/*
 * Abstract binding for one task-center row built from item_task_center_list. It holds two bindable
 * values, the task bean and a progress string, and two views, the reward container and the action
 * button, which the binding never writes. The setters are abstract so the concrete binding can
 * flag each value dirty and schedule a pass. That pass copies the task's name and goal and the
 * progress text into views. The getters here return the last value given to those setters. The
 * inflate and bind overloads forward to ViewDataBinding with the layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.my.TaskCenterListBean.TaskListBean;

/**
 * Binding for item_task_center_list.
 * A task: name, goal, progress, rewards and the go/receive button.
 */
public abstract class TaskCenterItemBinding extends ViewDataBinding {
    /**
     * Found by the id reward_layout; no binding pass writes into it.
     */
    @NonNull
    public final LinearLayout rewardLayout;
    /**
     * Found by the id action_button; no variable feeds it.
     */
    @NonNull
    public final TextView actionButton;

    /**
     * The task shown in this row. The concrete binding's executeBindings treats null as a blank
     * name and goal.
     */
    @Bindable
    protected cn.tellanor.models.common.bean.my.TaskCenterListBean.TaskListBean mItem;

    /**
     * Text for the progress view, passed through unchanged; null shows an empty view.
     */
    @Bindable
    protected String mProgressText;

    protected TaskCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rewardLayout, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardLayout = rewardLayout;
        this.actionButton = actionButton;
    }

    /**
     * Implementations store the bean and request a rebind, so the views update on the next pass
     * rather than at once.
     */
    public abstract void setItem(@Nullable cn.tellanor.models.common.bean.my.TaskCenterListBean.TaskListBean item);

    @Nullable
    public cn.tellanor.models.common.bean.my.TaskCenterListBean.TaskListBean getItem() {
        // Returns the stored reference itself. Nothing observes the bean, so changes to it reach
        // the views only when setItem is called again.
        return mItem;
    }

    /**
     * Works like setItem, but for the progress string only.
     */
    public abstract void setProgressText(@Nullable String progressText);

    @Nullable
    public String getProgressText() {
        return mProgressText;
    }

    @NonNull
    public static TaskCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the row.
        return ViewDataBinding.<TaskCenterItemBinding>inflateInternal(inflater, R.layout.item_task_center_list, root, attachToRoot, component);
    }

    @NonNull
    public static TaskCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row root has no layout parameters from a container.
        return ViewDataBinding.<TaskCenterItemBinding>inflateInternal(inflater, R.layout.item_task_center_list, null, false, component);
    }

    public static TaskCenterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_task_center_list.
        return (TaskCenterItemBinding) bind(component, view, R.layout.item_task_center_list);
    }
}
