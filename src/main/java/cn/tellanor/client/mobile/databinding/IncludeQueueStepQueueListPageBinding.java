/*
 * The typed face of the queue list page. It exposes the title, the right tag and the queue
 * RecyclerView, plus a String position variable. The static inflate and bind overloads all pass
 * the include_queue_step_queue_list_page id to ViewDataBinding, with the default component unless
 * one is given. The subclass implements setPosition, which stores mPosition and schedules a pass
 * that copies it into its position label. The other views are left for callers to fill, since no
 * variable touches them.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for include_queue_step_queue_list_page.
 * The queue page proper: title, the user's position and the users ahead.
 */
public abstract class IncludeQueueStepQueueListPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView queueTitle;
    @NonNull
    public final TextView queueRightTag;
    @NonNull
    public final RecyclerView queueList;

    /**
     * This is null until setPosition is called, and it is passed to the text adapter exactly as
     * stored.
     */
    @Bindable
    protected String mPosition;

    /**
     * The subclass passes the title, right tag and list in this order, matching its slots 2, 3 and
     * 4.
     */
    protected IncludeQueueStepQueueListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView queueTitle, TextView queueRightTag, RecyclerView queueList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.queueTitle = queueTitle;
        this.queueRightTag = queueRightTag;
        this.queueList = queueList;
    }

    /**
     * Implementations must store the value before requesting a rebind, because the binding pass
     * reads mPosition, not the argument.
     */
    public abstract void setPosition(@Nullable String position);

    @Nullable
    public String getPosition() {
        // Returns the last value set, or null, whether or not the label has been updated yet.
        return mPosition;
    }

    @NonNull
    public static IncludeQueueStepQueueListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeQueueStepQueueListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeQueueStepQueueListPageBinding>inflateInternal(inflater, R.layout.include_queue_step_queue_list_page, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeQueueStepQueueListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeQueueStepQueueListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root to a container.
        return ViewDataBinding.<IncludeQueueStepQueueListPageBinding>inflateInternal(inflater, R.layout.include_queue_step_queue_list_page, null, false, component);
    }

    public static IncludeQueueStepQueueListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeQueueStepQueueListPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated include_queue_step_queue_list_page, because the
        // result is cast to this type.
        return (IncludeQueueStepQueueListPageBinding) bind(component, view, R.layout.include_queue_step_queue_list_page);
    }
}
