/*
 * Declares the binding for a coupon detail head layout. It holds one Bindable ItemBean and no
 * views by id. getItem returns the stored field. setItem is abstract, so the concrete binding
 * decides how the item is flagged and written into the layout. Every inflate overload ends in
 * inflateInternal with R.layout.layout_item_coupon_detail_head, and bind wraps a view already
 * inflated from it. The versions without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.my.MyCouponPackageBean.ResultBean.ItemBean;

/**
 * Binding for layout_item_coupon_detail_head.
 * The coupon at the head of the coupon detail list.
 */
public abstract class LayoutItemCouponDetailHeadBinding extends ViewDataBinding {

    /**
     * Starts as null, and stays null until setItem runs; assigning the field directly does not
     * flag the layout for a rebind.
     */
    @Bindable
    protected cn.tellanor.models.common.bean.my.MyCouponPackageBean.ResultBean.ItemBean mItem;

    /**
     * Receives no view arguments, since the layout exposes none by id.
     */
    protected LayoutItemCouponDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null, so a head can be cleared as well as filled.
     */
    public abstract void setItem(@Nullable cn.tellanor.models.common.bean.my.MyCouponPackageBean.ResultBean.ItemBean item);

    /**
     * Returns the last item set, which may be ahead of what the views show until a rebind runs.
     */
    @Nullable
    public cn.tellanor.models.common.bean.my.MyCouponPackageBean.ResultBean.ItemBean getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutItemCouponDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemCouponDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false and a parent given, the root gets its layout params from that
        // parent but is not added to it.
        return ViewDataBinding.<LayoutItemCouponDetailHeadBinding>inflateInternal(inflater, R.layout.layout_item_coupon_detail_head, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemCouponDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemCouponDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent returns a detached root for the caller to place.
        return ViewDataBinding.<LayoutItemCouponDetailHeadBinding>inflateInternal(inflater, R.layout.layout_item_coupon_detail_head, null, false, component);
    }

    public static LayoutItemCouponDetailHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemCouponDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a layout_item_coupon_detail_head layout.
        return (LayoutItemCouponDetailHeadBinding) bind(component, view, R.layout.layout_item_coupon_detail_head);
    }
}
