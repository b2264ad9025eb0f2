/*
 * Gives typed access to item_home_multi_banner_action. The one exposed view is bannerView, an
 * MZBannerView set by the subclass constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads substitute
 * DataBindingUtil.getDefaultComponent() for the component.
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
import cn.tellanor.models.common.widget.pageview.MZBannerView;

/**
 * Binding for item_home_multi_banner_action.
 * Template 10: the auto-scrolling banner (ViewBindingReleaser pauses it).
 */
public abstract class BannerBindingBase extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so holders can keep this reference for the binding's
     * whole lifetime.
     */
    @NonNull
    public final MZBannerView bannerView;

    protected BannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MZBannerView bannerView) {
        // _localFieldCount is forwarded as given; BannerBindingBaseImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
    }

    @NonNull
    public static BannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has an effect only when root is non-null, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BannerBindingBase>inflateInternal(inflater, R.layout.item_home_multi_banner_action, root, attachToRoot, component);
    }

    @NonNull
    public static BannerBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload below, which inflates with no parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BannerBindingBase>inflateInternal(inflater, R.layout.item_home_multi_banner_action, null, false, component);
    }

    public static BannerBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerBindingBase bind(@NonNull View view, @Nullable Object component) {
        // If the binding found for view is of another type, this cast throws ClassCastException.
        return (BannerBindingBase) bind(component, view, R.layout.item_home_multi_banner_action);
    }
}
