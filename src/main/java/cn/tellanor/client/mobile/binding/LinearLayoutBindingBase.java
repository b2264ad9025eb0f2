/*
 * Exposes the include_root_layout layout as a binding whose only view field is rootLayout, a
 * LinearLayout that a concrete subclass passes in through the constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * library bind with the same id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class LinearLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * rootLayout is assigned once, after the library constructor has run, and stays final for the
     * binding's life.
     */
    protected LinearLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LinearLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LinearLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LinearLayoutBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.include_root_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LinearLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated tree detached, so the caller
        // must add it to a parent itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LinearLayoutBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LinearLayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (LinearLayoutBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.include_root_layout);
    }
}
