/*
 * Binding for fragment_task_center_list, which shows one page of tasks in a single
 * StateRecyclerView exposed as taskList. The concrete binding finds that view by id and passes it
 * to the constructor. Since the layout has no variables, callers work with the list through the
 * field. The inflate and bind overloads all call ViewDataBinding with this layout's id, adding
 * DataBindingUtil's default component where none is given.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for fragment_task_center_list.
 * One page of tasks.
 */
public abstract class TaskCenterListBinding extends ViewDataBinding {
    /**
     * The same instance as the view in the inflated tree; never null after construction.
     */
    @NonNull
    public final StateRecyclerView taskList;

    protected TaskCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView taskList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskList = taskList;
    }

    @NonNull
    public static TaskCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the page is added to root at once; with false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TaskCenterListBinding>inflateInternal(inflater, R.layout.fragment_task_center_list, root, attachToRoot, component);
    }

    @NonNull
    public static TaskCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskCenterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root keeps no container layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<TaskCenterListBinding>inflateInternal(inflater, R.layout.fragment_task_center_list, null, false, component);
    }

    public static TaskCenterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskCenterListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_task_center_list.
        return (TaskCenterListBinding) bind(component, view, R.layout.fragment_task_center_list);
    }
}
