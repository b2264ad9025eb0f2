/*
 * Binds the linear_layout_impl layout without exposing any view field, so callers get only what
 * ViewDataBinding itself offers, such as the root view. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload ends in the library bind with the
 * same id. Where no component is given, the default component is used.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LinearLayoutImplBinding extends ViewDataBinding {

    protected LinearLayoutImplBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LinearLayoutImplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LinearLayoutImplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LinearLayoutImplBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.linear_layout_impl, root, attachToRoot, component);
    }

    @NonNull
    public static LinearLayoutImplBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload called with a null parent and attachToRoot false,
        // which leaves the new view detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LinearLayoutImplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LinearLayoutImplBinding bind(@NonNull View view, @Nullable Object component) {
        return (LinearLayoutImplBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.linear_layout_impl);
    }
}
