/*
 * Declares the typed binding for the activity_demo_rotate layout, with no view fields and only
 * static entry points. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_demo_rotate. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the binding component.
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

public abstract class ActivityDemoRotateBinding extends ViewDataBinding {

    /**
     * Hands the component, root view and local field count straight to ViewDataBinding; the class
     * keeps no state of its own.
     */
    protected ActivityDemoRotateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @NonNull
    public static ActivityDemoRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDemoRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout params for it.
        return (ActivityDemoRotateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_demo_rotate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDemoRotateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDemoRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root element's layout params are not built and the caller
        // must attach the view itself.
        return (ActivityDemoRotateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_demo_rotate, null, false, bindingComponent);
    }
    public static ActivityDemoRotateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDemoRotateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDemoRotateBinding)bind(bindingComponent, view, R.layout.activity_demo_rotate);
    }
}
