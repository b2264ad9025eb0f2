/*
 * Provides the binding type for fragment_find_parent together with its inflate and bind factories.
 * The layout exposes no view fields or variables, so the class carries only the constructor the
 * subclass calls and the static entry points. Every inflate overload ends in inflateInternal with
 * this layout id, and every bind overload in the base bind, cast to this type. Overloads without a
 * component pass DataBindingUtil's default one.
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
 * Binding for fragment_find_parent.
 * The layout holds only the fragment container fl_content that the screen fills.
 */
public abstract class FragmentFindParentBinding extends ViewDataBinding {

    /**
     * Takes no view arguments, because nothing in the layout is exposed as a field.
     */
    protected FragmentFindParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentFindParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFindParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the root is added to root; otherwise root is used only for
        // layout parameters.
        return ViewDataBinding.<FragmentFindParentBinding>inflateInternal(inflater, R.layout.fragment_find_parent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFindParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFindParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the returned view.
        return ViewDataBinding.<FragmentFindParentBinding>inflateInternal(inflater, R.layout.fragment_find_parent, null, false, component);
    }

    public static FragmentFindParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindParentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind producing the binding registered for
        // fragment_find_parent.
        return (FragmentFindParentBinding) bind(component, view, R.layout.fragment_find_parent);
    }
}
