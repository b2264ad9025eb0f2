/*
 * Binds the activity_about layout without exposing any child views, so callers reach the tree only
 * through the root of the ViewDataBinding base. The inflate overloads end in inflateInternal with
 * R.layout.activity_about, and the bind overloads end in ViewDataBinding.bind with that id. The
 * overloads without a component fetch DataBindingUtil's default one and forward to the overloads
 * marked @Deprecated.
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

/**
 * Binding for activity_about.
 * The layout holds only the fragment container about_activity_root that the screen fills.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

    /**
     * There are no view fields, so only the component, the root and the local field count are
     * passed on.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and passes it to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If attachToRoot is false, root lends layout parameters only.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal through the overload below, with a null parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the inflated view has no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from activity_about, whose id selects the binding
        // class.
        return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
    }
}
