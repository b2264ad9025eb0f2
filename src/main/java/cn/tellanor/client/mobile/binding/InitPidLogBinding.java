/*
 * Declares the binding for fragment_pidlog, whose one named view is logoImage. The inflate and
 * bind overloads without a component use DataBindingUtil's default one and delegate to the
 * overloads that take a component. Those pass R.layout.fragment_pidlog to ViewDataBinding, which
 * builds the concrete binding.
 */
package cn.tellanor.client.mobile.binding;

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
 * Binding for fragment_pidlog.
 * Channel logo page shown at start.
 */
public abstract class InitPidLogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    /**
     * The concrete binding passes the ImageView mapped for logo_image, with a local field count of
     * 0 because it observes nothing.
     */
    protected InitPidLogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
    }

    @NonNull
    public static InitPidLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InitPidLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the returned root is
        // not yet added to it.
        return ViewDataBinding.<InitPidLogBinding>inflateInternal(inflater, R.layout.fragment_pidlog, root, attachToRoot, component);
    }

    @NonNull
    public static InitPidLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InitPidLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is neither attached nor given params resolved from a parent.
        return ViewDataBinding.<InitPidLogBinding>inflateInternal(inflater, R.layout.fragment_pidlog, null, false, component);
    }

    public static InitPidLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InitPidLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_pidlog layout for the lookup to produce this
        // type.
        return (InitPidLogBinding) bind(component, view, R.layout.fragment_pidlog);
    }
}
