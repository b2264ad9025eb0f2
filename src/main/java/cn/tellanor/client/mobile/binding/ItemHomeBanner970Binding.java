/*
 * Gives typed access to the banner view of include_home_multi_banner_970. Each inflate overload
 * ends in inflateInternal and each bind overload ends in the base bind, both with that same layout
 * id. The binding library therefore picks the concrete subclass that is returned, and callers then
 * reach the banner through bannerView.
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
 * Binding for include_home_multi_banner_970.
 * The banner part of the 970x970 row (template 29, several items).
 */
public abstract class ItemHomeBanner970Binding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found for banner_view.
     */
    @NonNull
    public final MZBannerView bannerView;

    protected ItemHomeBanner970Binding(Object _bindingComponent, View _root, int _localFieldCount, MZBannerView bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
    }

    @NonNull
    public static ItemHomeBanner970Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBanner970Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // returned root view.
        return ViewDataBinding.<ItemHomeBanner970Binding>inflateInternal(inflater, R.layout.include_home_multi_banner_970, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBanner970Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBanner970Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no layout parameters come from a container, so the caller sizes and
        // attaches the view.
        return ViewDataBinding.<ItemHomeBanner970Binding>inflateInternal(inflater, R.layout.include_home_multi_banner_970, null, false, component);
    }

    public static ItemHomeBanner970Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBanner970Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of include_home_multi_banner_970, the layout whose id
        // is passed here.
        return (ItemHomeBanner970Binding) bind(component, view, R.layout.include_home_multi_banner_970);
    }
}
