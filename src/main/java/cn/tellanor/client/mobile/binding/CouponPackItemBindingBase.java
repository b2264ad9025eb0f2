/*
 * Carries one variable, item, an ItemBean from NewCouponPackList, for the coupon_pack_item layout.
 * The concrete binding implements setItem, and this class supplies the getter. The static inflate
 * and bind methods reach ViewDataBinding with R.layout.coupon_pack_item, and those without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import cn.tellanor.models.common.bean.my.NewCouponPackList.ResultBean.ItemBean;

public abstract class CouponPackItemBindingBase extends ViewDataBinding {

    /**
     * Nothing here assigns item, so getItem returns null until a subclass's setItem stores one.
     */
    @Bindable
    protected ItemBean item;

    protected CouponPackItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ItemBean item);

    @Nullable
    public ItemBean getItem() {
        return item;
    }

    @NonNull
    public static CouponPackItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponPackItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CouponPackItemBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.coupon_pack_item, root, attachToRoot, component);
    }

    @NonNull
    public static CouponPackItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the root to a container itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CouponPackItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CouponPackItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from coupon_pack_item, found by that layout id and cast to
        // this base type.
        return (CouponPackItemBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.coupon_pack_item);
    }
}
