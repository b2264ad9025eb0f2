/*
 * Typed data-binding handle for the activity_acount_secury_scondary layout, exposing its close
 * ImageView as a final field. The static inflate overloads create the layout and bind it in one
 * step, and the bind overloads wrap a view that was already inflated from it. Overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil's default component. No
 * bindable variables are declared, so this binding only gives typed access to views; the concrete
 * work lives in the generated implementation.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for activity_acount_secury_scondary.
 * Second level of the account security pages: a close view over the page, whose fragments go into
 * set_activity_root.
 */
public abstract class AccountSecurySecondaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeView;

    /**
     * Called only by the implementation, which passes the close view taken from slot 1 of its
     * mapped bindings array; _localFieldCount is the number of observable fields tracked, zero
     * there.
     */
    protected AccountSecurySecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static AccountSecurySecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSecurySecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<AccountSecurySecondaryBinding>inflateInternal(inflater, R.layout.activity_acount_secury_scondary, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static AccountSecurySecondaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSecurySecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AccountSecurySecondaryBinding>inflateInternal(inflater, R.layout.activity_acount_secury_scondary, null, false, component);
    }

    /**
     * The view must come from this layout, because the result of the generic bind is cast to this
     * binding type.
     */
    public static AccountSecurySecondaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountSecurySecondaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountSecurySecondaryBinding) bind(component, view, R.layout.activity_acount_secury_scondary);
    }
}
