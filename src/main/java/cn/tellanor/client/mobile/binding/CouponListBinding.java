/*
 * Exposes two views of activity_coupon_list, a TextView and a TabLayoutViewPager, as final fields,
 * and declares no binding variables. All static inflate and bind overloads end in ViewDataBinding
 * with R.layout.activity_coupon_list. The non-deprecated ones add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which take the
 * component as an Object.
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
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.TabLayoutViewPager;

/**
 * Binding for activity_coupon_list.
 * Coupon packs as tabs, with a link to the invalid coupons.
 */
public abstract class CouponListBinding extends ViewDataBinding {
    @NonNull
    public final TextView invalidCouponButton;
    @NonNull
    public final TabLayoutViewPager couponPager;

    /**
     * Views arrive in the order invalidCouponButton, then couponPager, matching slots 1 and 2 in
     * CouponListBindingImpl.
     */
    protected CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView invalidCouponButton, TabLayoutViewPager couponPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invalidCouponButton = invalidCouponButton;
        this.couponPager = couponPager;
    }

    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
    }

    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument form, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
    }

    public static CouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_coupon_list, looked up by that layout id and
        // cast to this type.
        return (CouponListBinding) bind(component, view, R.layout.activity_coupon_list);
    }
}
