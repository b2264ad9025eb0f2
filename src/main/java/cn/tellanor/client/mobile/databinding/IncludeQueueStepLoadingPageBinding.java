/*
 * Gives typed entry points for include_queue_step_loading_page, a layout with no exposed views or
 * variables. Each inflate overload passes that layout id to ViewDataBinding.inflateInternal, and
 * each bind overload passes it to ViewDataBinding.bind. Both use DataBindingUtil's default
 * component unless the caller supplies one. The deprecated overloads that take a component do the
 * work; the others only fill in the default.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;

/**
 * Binding for include_queue_step_loading_page.
 * The loading page of the queue page.
 */
public abstract class IncludeQueueStepLoadingPageBinding extends ViewDataBinding {

    protected IncludeQueueStepLoadingPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeQueueStepLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // only supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeQueueStepLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeQueueStepLoadingPageBinding>inflateInternal(inflater, R.layout.include_queue_step_loading_page, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeQueueStepLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeQueueStepLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means the returned root has no layout params from a container and must
        // be added by the caller.
        return ViewDataBinding.<IncludeQueueStepLoadingPageBinding>inflateInternal(inflater, R.layout.include_queue_step_loading_page, null, false, component);
    }

    public static IncludeQueueStepLoadingPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeQueueStepLoadingPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated include_queue_step_loading_page, because the
        // result is cast directly to this type.
        return (IncludeQueueStepLoadingPageBinding) bind(component, view, R.layout.include_queue_step_loading_page);
    }
}
