/*
 * Binds the over_time_banner layout: one TextView plus three bindable values, a banner URL, a sort
 * order and a subtitle. Reads go through the plain getters here, while writes go through the
 * abstract setters, which a subclass implements. The protected fields are the storage that both
 * the getters and the setters share. Static inflate and bind overloads route to ViewDataBinding
 * with R.layout.over_time_banner.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class OverTimeBannerBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvOverTime;

    /**
     * All three values start null and stay null until the matching setter runs, so every getter
     * may return null.
     */
    @Bindable
    protected String bannerUrl;
    /**
     * Boxed Integer rather than int, so an unset sort order reads as null, not 0.
     */
    @Bindable
    protected Integer sortOrder;
    @Bindable
    protected String subtitle;

    protected OverTimeBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvOverTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOverTime = tvOverTime;
    }

    /**
     * Abstract so the implementation decides what happens on a new value; writing the protected
     * field directly skips whatever that is.
     */
    public abstract void setBannerUrl(@Nullable String bannerUrl);

    public abstract void setSortOrder(@Nullable Integer sortOrder);

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getBannerUrl() {
        return bannerUrl;
    }

    @Nullable
    public Integer getSortOrder() {
        return sortOrder;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public static OverTimeBannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverTimeBannerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OverTimeBannerBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.over_time_banner, root, attachToRoot, component);
    }

    @NonNull
    public static OverTimeBannerBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static OverTimeBannerBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OverTimeBannerBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an over_time_banner layout.
        return (OverTimeBannerBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.over_time_banner);
    }
}
