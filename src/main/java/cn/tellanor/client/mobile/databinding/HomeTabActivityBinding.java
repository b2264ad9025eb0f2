/*
 * Gives typed entry points for inflating or attaching the activity_home_tabs layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with that layout id. They use DataBindingUtil's default component
 * unless the caller passes one. The class declares no views or variables, so a binding made here
 * exposes only its root.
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
 * Binding for activity_home_tabs.
 * The layout holds only the fragment container fl_root that the screen fills.
 */
public abstract class HomeTabActivityBinding extends ViewDataBinding {

    protected HomeTabActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HomeTabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the inflated view takes root's layout
        // params but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<HomeTabActivityBinding>inflateInternal(inflater, R.layout.activity_home_tabs, root, attachToRoot, component);
    }

    @NonNull
    public static HomeTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the new root has no parent layout
        // params and stays detached until the caller adds it.
        return ViewDataBinding.<HomeTabActivityBinding>inflateInternal(inflater, R.layout.activity_home_tabs, null, false, component);
    }

    public static HomeTabActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTabActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_home_tabs layout, because the result
        // is cast straight to this type.
        return (HomeTabActivityBinding) bind(component, view, R.layout.activity_home_tabs);
    }
}
