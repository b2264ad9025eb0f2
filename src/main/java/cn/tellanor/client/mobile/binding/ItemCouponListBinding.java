/*
 * Gives typed access to the views of the item_coupon_list layout: a MeasureScaleLayout and four
 * text views. The static inflate methods create a new item and bind wraps an existing view, each
 * producing the concrete subclass through ViewDataBinding. No variables are declared, so callers
 * set the text of each view directly, for example from a list adapter.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellanor.models.common.widget.MeasureScaleLayout;

public abstract class ItemCouponListBinding extends ViewDataBinding {
    @NonNull
    public final MeasureScaleLayout scaleLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originText;
    @NonNull
    public final TextView expireText;
    @NonNull
    public final TextView tipText;

    /**
     * All four text views share a type, so the argument order is the only thing that links each
     * one to its field. The order is price, origin, expire, tip.
     */
    protected ItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MeasureScaleLayout scaleLayout, TextView priceText, TextView originText, TextView expireText,
        TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleLayout = scaleLayout;
        this.priceText = priceText;
        this.originText = originText;
        this.expireText = expireText;
        this.tipText = tipText;
    }

    /**
     * Uses the process-wide default component. If attachToRoot is false, root only supplies layout
     * parameters, which is the usual setup for list items that a container adds later.
     */
    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_coupon_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied to the new root.
        return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_coupon_list, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from item_coupon_list, such as a recycled list item.
     */
    public static ItemCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCouponListBinding)bind(component, view, cn.tellanor.client.mobile.R.layout.item_coupon_list);
    }
}
