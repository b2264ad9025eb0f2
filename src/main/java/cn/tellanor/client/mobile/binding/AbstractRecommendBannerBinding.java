/*
 * Data-binding base class for the recommend_banner layout, holding two bindable variables, title
 * and imageUrl. The setters are abstract and left to the concrete binding, while the getters
 * return the protected fields directly. The inflate and bind overloads follow the same pattern as
 * the other binding classes, defaulting to DataBindingUtil's default component.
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

public abstract class AbstractRecommendBannerBinding extends ViewDataBinding {

    @Bindable
    protected String title;
    @Bindable
    protected String imageUrl;

    /**
     * No views are passed in, so this binding exposes no view fields for its layout.
     */
    protected AbstractRecommendBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public static AbstractRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractRecommendBannerBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.recommend_banner, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent; the caller attaches the root.
     */
    @NonNull
    public static AbstractRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractRecommendBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractRecommendBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractRecommendBannerBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.recommend_banner);
    }
}
