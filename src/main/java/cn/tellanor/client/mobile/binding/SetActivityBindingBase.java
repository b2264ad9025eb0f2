/*
 * Declares a binding for the set_activity_root layout that exposes one FrameLayout, plus static
 * factories that inflate that layout or bind an existing view to it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the set_activity_root id, and the
 * runtime supplies the concrete subclass.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class SetActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout setActivityRoot;

    protected SetActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout setActivityRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.setActivityRoot = setActivityRoot;
    }

    @NonNull
    public static SetActivityBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetActivityBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and when attachToRoot is true it also becomes the parent of
        // the inflated view.
        return ViewDataBinding.<SetActivityBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.set_activity_root, root, attachToRoot, component);
    }

    @NonNull
    public static SetActivityBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: null parent, attachToRoot false.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SetActivityBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SetActivityBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must come from set_activity_root, since that is the only layout id passed down.
        return (SetActivityBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.set_activity_root);
    }
}
