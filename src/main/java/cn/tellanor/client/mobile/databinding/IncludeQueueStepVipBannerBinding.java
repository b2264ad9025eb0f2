/*
 * Gives typed entry points for include_queue_step_vip_banner, a layout with no exposed views or
 * variables. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in ViewDataBinding.bind. Both use DataBindingUtil's default
 * component unless one is passed. Any tap handling has to be attached by the caller to the root
 * view, since the binding exposes nothing else.
 */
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
 * Binding for include_queue_step_vip_banner.
 * The member banner of the queue page; the page opens the member screen on a tap.
 */
public abstract class IncludeQueueStepVipBannerBinding extends ViewDataBinding {

    protected IncludeQueueStepVipBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeQueueStepVipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // only lends its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeQueueStepVipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeQueueStepVipBannerBinding>inflateInternal(inflater, R.layout.include_queue_step_vip_banner, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeQueueStepVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeQueueStepVipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root returns detached and without
        // container layout params.
        return ViewDataBinding.<IncludeQueueStepVipBannerBinding>inflateInternal(inflater, R.layout.include_queue_step_vip_banner, null, false, component);
    }

    public static IncludeQueueStepVipBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeQueueStepVipBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated include_queue_step_vip_banner, because the
        // result is cast to this type.
        return (IncludeQueueStepVipBannerBinding) bind(component, view, R.layout.include_queue_step_vip_banner);
    }
}
