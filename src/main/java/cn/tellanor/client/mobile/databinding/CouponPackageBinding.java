/*
 * Holds the back button and coupon list of activity_coupon_package and creates or attaches the
 * binding for them. The inflate overloads build the tree from the layout. The bind overloads wrap
 * an existing tree. The short overloads only insert the default component before forwarding. The
 * binding the base class builds fills backButton and recyclerView through the protected
 * constructor, in that order.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for activity_coupon_package.
 * My coupons.
 */
public abstract class CouponPackageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final StateRecyclerView recyclerView;

    /**
     * The argument order, back button first and list second, matches slots 1 and 2 in the
     * subclass.
     */
    protected CouponPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, StateRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CouponPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the parent and attach flag are passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflating path ends here with R.layout.activity_coupon_package.
        return ViewDataBinding.<CouponPackageBinding>inflateInternal(inflater, R.layout.activity_coupon_package, root, attachToRoot, component);
    }

    @NonNull
    public static CouponPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // The usual call from an activity, whose root is then passed to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent, so it is detached and has no container layout
        // parameters.
        return ViewDataBinding.<CouponPackageBinding>inflateInternal(inflater, R.layout.activity_coupon_package, null, false, component);
    }

    public static CouponPackageBinding bind(@NonNull View view) {
        // Reuses the given view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponPackageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view comes from activity_coupon_package.
        return (CouponPackageBinding) bind(component, view, R.layout.activity_coupon_package);
    }
}
