/*
 * Binds the activity_login layout without exposing any child views, so the root from the
 * ViewDataBinding base is all callers get. The inflate overloads reach inflateInternal with
 * R.layout.activity_login, and the bind overloads reach ViewDataBinding.bind with that id.
 * DataBindingUtil's default component is fetched when the caller omits one, and the call is
 * forwarded to the overloads marked @Deprecated.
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
 * Binding for activity_login.
 * The layout holds only the fragment container root_layout that the screen fills.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * No view fields exist, so the constructor only forwards the component, the root and the local
     * field count.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component and passes it to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root supplies layout parameters only and the new tree stays
        // unparented.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload below, which inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the view without parent layout parameters until a caller adds it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // activity_login's id decides the binding class, so the cast needs a view inflated from
        // that layout.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
