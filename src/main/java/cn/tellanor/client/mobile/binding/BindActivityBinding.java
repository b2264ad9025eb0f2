/*
 * Offers only inflate and bind entry points for activity_visitabindaccount; it stores no view
 * fields and no bindable values. The non-deprecated overloads fill in the default component and
 * delegate to the deprecated ones that take it. So every path reaches inflateInternal or bind with
 * the same layout id, and any change to that id belongs in the deprecated overloads.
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
 * Binding for activity_visitabindaccount.
 * The layout holds only the fragment container bind_account_layout that the screen fills.
 */
public abstract class BindActivityBinding extends ViewDataBinding {

    /**
     * Passes its arguments straight to ViewDataBinding; with no view fields there is nothing else
     * to assign.
     */
    protected BindActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and calls the deprecated four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the three-argument inflate depends on it, so removing it breaks that
     * overload.
     */
    @Deprecated
    @NonNull
    public static BindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BindActivityBinding>inflateInternal(inflater, R.layout.activity_visitabindaccount, root, attachToRoot, component);
    }

    @NonNull
    public static BindActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the two-argument overload rather than the four-argument one; that overload
        // supplies the null root and the false attach flag.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root is detached and has no container
        // layout params.
        return ViewDataBinding.<BindActivityBinding>inflateInternal(inflater, R.layout.activity_visitabindaccount, null, false, component);
    }

    public static BindActivityBinding bind(@NonNull View view) {
        // Delegates to the deprecated bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library returns for activity_visitabindaccount, so the view must
        // come from that layout.
        return (BindActivityBinding) bind(component, view, R.layout.activity_visitabindaccount);
    }
}
