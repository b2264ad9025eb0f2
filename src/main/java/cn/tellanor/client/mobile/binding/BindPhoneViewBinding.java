/*
 * Holds the two TextViews of the include_home_bind_phone_view layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones, which do the work through inflateInternal or bind with the layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

public abstract class BindPhoneViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView actionText;
    /**
     * Both views are stored exactly as passed; the two parameters share the TextView type, so only
     * argument order tells phoneText from actionText.
     */
    protected BindPhoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView phoneText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneText = phoneText;
        this.actionText = actionText;
    }
    @NonNull
    public static BindPhoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BindPhoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BindPhoneViewBinding>inflateInternal(inflater, R.layout.include_home_bind_phone_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BindPhoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BindPhoneViewBinding>inflateInternal(inflater, R.layout.include_home_bind_phone_view, null, false, bindingComponent);
    }
    public static BindPhoneViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BindPhoneViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of include_home_bind_phone_view; the cast assumes the binding
        // found for that layout id is of this type.
        return (BindPhoneViewBinding)bind(component, view, R.layout.include_home_bind_phone_view);
    }
}
