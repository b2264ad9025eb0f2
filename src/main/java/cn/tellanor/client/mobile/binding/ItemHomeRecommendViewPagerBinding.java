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
 * Typed holder for item_home_recommend_view_pager. Its single field is the MZBannerView.
 */
public abstract class ItemHomeRecommendViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final MZBannerView bannerView;

    protected ItemHomeRecommendViewPagerBinding(Object _bindingComponent,
                                                View _root,
                                                int _localFieldCount,
                                                MZBannerView bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
    }

    /**
     * Inflates the view hierarchy with the default binding component.
     *
     * @param inflater     The inflater to use when inflating the view hierarchy
     * @param root         The view hierarchy root to which to attach the inflated hierarchy or {@code null}
     * @param attachToRoot {@code true} if the inflated hierarchy should be attached to {@code root},
     *                     {@code false} otherwise.
     * @return A new instance of the binding class for the inflated hierarchy
     */
    @NonNull
    public static ItemHomeRecommendViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent is null if no default component was registered. The four-argument
        // overload accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy with the specified {@code bindingComponent}.
     *
     * @param inflater         The inflater to use when inflating the view hierarchy
     * @param root             The view hierarchy root to which to attach the inflated hierarchy or {@code null}
     * @param attachToRoot     {@code true} if the inflated hierarchy should be attached to {@code root},
     *                         {@code false} otherwise.
     * @param bindingComponent The bindingComponent for the inflated hierarchy. May be {@code null}.
     * @return A new instance of the binding class for the inflated hierarchy
     */
    @Deprecated
    @NonNull
    public static ItemHomeRecommendViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while item_home_recommend_view_pager maps to this binding type.
        // Otherwise this line throws ClassCastException.
        return (ItemHomeRecommendViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_view_pager, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy with the default binding component, without attaching it to a parent.
     *
     * @param inflater The inflater to use when inflating the view hierarchy
     * @return A new instance of the binding class for the inflated hierarchy
     */
    @NonNull
    public static ItemHomeRecommendViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The caller must add the result to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy with the specified {@code bindingComponent}, without attaching
     * it to a parent.
     *
     * @param inflater         The inflater to use when inflating the view hierarchy
     * @param bindingComponent The bindingComponent for the inflated hierarchy. May be {@code null}.
     * @return A new instance of the binding class for the inflated hierarchy
     */
    @Deprecated
    @NonNull
    public static ItemHomeRecommendViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root means the layout's root LayoutParams are not applied against a parent.
        return (ItemHomeRecommendViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommend_view_pager, null, false,
                bindingComponent);
    }

    /**
     * Binds the supplied {@code view} using the default binding component.
     *
     * @param view The view to which to bind
     * @return A new instance of the binding class for the supplied view
     */
    public static ItemHomeRecommendViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the supplied {@code view} using the specified {@code bindingComponent}.
     *
     * @param view             The view to which to bind
     * @param bindingComponent The bindingComponent for the view. May be {@code null}.
     * @return A new instance of the binding class for the supplied view
     */
    @Deprecated
    public static ItemHomeRecommendViewPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of item_home_recommend_view_pager, because the binding is
        // resolved by that id.
        return (ItemHomeRecommendViewPagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_home_recommend_view_pager);
    }
}
