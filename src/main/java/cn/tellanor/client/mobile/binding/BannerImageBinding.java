/*
 * Gives typed access to item_banner_img_noscale, whose one exposed view is bannerImage, an
 * OosImageView. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass constructor supplies
 * bannerImage after mapping the inflated tree.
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
import cn.tellanor.client.mobile.widget.OosImageView;

/**
 * Binding for item_banner_img_noscale.
 * A page of the user centre advert banner.
 */
public abstract class BannerImageBinding extends ViewDataBinding {
    /**
     * Final and assigned once, so the same OosImageView instance is returned for the binding's
     * lifetime.
     */
    @NonNull
    public final OosImageView bannerImage;

    /**
     * _localFieldCount is passed on unchanged; BannerImageBindingImpl uses 0.
     */
    protected BannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount, OosImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot matters only with a non-null root, following LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BannerImageBinding>inflateInternal(inflater, R.layout.item_banner_img_noscale, root, attachToRoot, component);
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to inflateInternal with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no layout parameters are built for the root view; the caller sets them
        // when adding it.
        return ViewDataBinding.<BannerImageBinding>inflateInternal(inflater, R.layout.item_banner_img_noscale, null, false, component);
    }

    public static BannerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if view carries a binding of another type.
        return (BannerImageBinding) bind(component, view, R.layout.item_banner_img_noscale);
    }
}
