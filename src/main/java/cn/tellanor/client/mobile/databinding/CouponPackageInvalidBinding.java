/*
 * Exposes the list of activity_coupon_package_invalid through the same factory pattern as the
 * other screen bindings. The inflate overloads create a new tree from that layout. The bind
 * overloads wrap an existing tree. The overloads without a component add the default component and
 * forward. The binding produced by inflateInternal or bind sends the one StateRecyclerView to the
 * protected constructor.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for activity_coupon_package_invalid.
 * Used and expired coupons.
 */
public abstract class CouponPackageInvalidBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView recyclerView;

    /**
     * recyclerView is the only view; the count is passed on so the base class can size its
     * observed-field tracking.
     */
    protected CouponPackageInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CouponPackageInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag keep their LayoutInflater meaning; only the default component
        // is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponPackageInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal creates the tree from activity_coupon_package_invalid and returns its
        // binding typed as this class.
        return ViewDataBinding.<CouponPackageInvalidBinding>inflateInternal(inflater, R.layout.activity_coupon_package_invalid, root, attachToRoot, component);
    }

    @NonNull
    public static CouponPackageInvalidBinding inflate(@NonNull LayoutInflater inflater) {
        // Suited to an activity, whose returned root goes to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponPackageInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root stays detached and gets no container layout parameters.
        return ViewDataBinding.<CouponPackageInvalidBinding>inflateInternal(inflater, R.layout.activity_coupon_package_invalid, null, false, component);
    }

    public static CouponPackageInvalidBinding bind(@NonNull View view) {
        // Takes an existing view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponPackageInvalidBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_coupon_package_invalid.
        return (CouponPackageInvalidBinding) bind(component, view, R.layout.activity_coupon_package_invalid);
    }
}
