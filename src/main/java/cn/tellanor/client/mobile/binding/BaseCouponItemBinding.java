/*
 * Gives typed access to the item_coupon_package_list layout: a badge button, an invalid-state text
 * view, and three bindable values (an ItemBean, an Integer type and a picture URL) that the
 * layout's expressions read. Instances come only from the static inflate and bind factories, which
 * pass the layout id to ViewDataBinding. A concrete subclass implements the setters, and the
 * getters here just return the stored fields.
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
import android.widget.ImageButton;
import android.widget.TextView;
import cn.tellanor.models.common.bean.my.MyCouponPackageBean.ResultBean.ItemBean;

public abstract class BaseCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton newBadge;
    @NonNull
    public final TextView invalidView;

    /**
     * Marked Bindable so the data binding library gives it a property id; setItem writes it and
     * getItem reads it back, and it is null until the first set.
     */
    @Bindable
    protected ItemBean mItem;
    /**
     * A boxed Integer, so getType returns null rather than 0 when no type has been set.
     */
    @Bindable
    protected Integer type;
    @Bindable
    protected String picUrl;

    protected BaseCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton newBadge,
            TextView invalidView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newBadge = newBadge;
        this.invalidView = invalidView;
    }

    /**
     * The concrete binding for this layout implements these setters. Call them only on an instance
     * obtained from inflate or bind.
     */
    public abstract void setItem(@Nullable ItemBean item);

    public abstract void setType(@Nullable Integer type);

    public abstract void setPicUrl(@Nullable String picUrl);

    @Nullable
    public ItemBean getItem() {
        return mItem;
    }

    @Nullable
    public Integer getType() {
        return type;
    }

    @Nullable
    public String getPicUrl() {
        return picUrl;
    }

    @NonNull
    public static BaseCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless one was installed,
        // and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. inflateInternal inflates item_coupon_package_list,
        // uses root for layout params, and adds the view to root only when attachToRoot is true.
        return ViewDataBinding.<BaseCouponItemBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_coupon_package_list, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this for a view already inflated from item_coupon_package_list. The cast assumes the
        // library returns this binding type for that layout id.
        return (BaseCouponItemBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.item_coupon_package_list);
    }
}
