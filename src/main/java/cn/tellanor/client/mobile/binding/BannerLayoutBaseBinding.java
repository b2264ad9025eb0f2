/*
 * Gives typed access to banner_layout, exposing its MZBannerView as bannerView. A subclass
 * constructor supplies the view, and the static overloads either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view with bind. The default component is
 * used wherever none is passed.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.models.common.widget.pageview.MZBannerView;

public abstract class BannerLayoutBaseBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so the reference does not change for the binding's
     * lifetime.
     */
    @NonNull
    public final MZBannerView bannerView;

    protected BannerLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MZBannerView bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
    }

    @NonNull
    public static BannerLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot takes effect only with a non-null root, following LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerLayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BannerLayoutBaseBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.banner_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BannerLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the four-argument overload directly with a null parent and no attach.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BannerLayoutBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BannerLayoutBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if view belongs to a binding of another type.
        return (BannerLayoutBaseBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.banner_layout);
    }
}
