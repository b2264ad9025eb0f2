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
 * Binding for activity_my_edit.
 * MyEditActivity hands it to its presenter; no view of it is read in the tree.
 */
public abstract class ActivityMyEditBinding extends ViewDataBinding {

    protected ActivityMyEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyEditBinding>inflateInternal(inflater, R.layout.activity_my_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyEditBinding>inflateInternal(inflater, R.layout.activity_my_edit, null, false, component);
    }

    public static ActivityMyEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyEditBinding) bind(component, view, R.layout.activity_my_edit);
    }
}
