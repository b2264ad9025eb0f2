/*
 * Gives typed access to the views of the activity_my_coupon_package_detail layout: an EditText, an
 * ImageView, a StateRecyclerView and a title TextView. Callers get an instance from the inflate or
 * bind factories. The short overloads supply DataBindingUtil.getDefaultComponent and fall through
 * to the deprecated ones, which pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass supplies the resolved views through the protected constructor,
 * which only stores them in public final fields.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

public abstract class CouponPackageDetailBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final StateRecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order here is what a subclass must follow. A swapped pair of same-typed
     * arguments would compile but point the fields at the wrong views.
     */
    protected CouponPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         EditText editText, ImageView iconView, StateRecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static CouponPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponPackageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        // The layout id fixes which layout is inflated. When attachToRoot is false, the view is
        // not added to root, and root only supplies layout parameters.
        return ViewDataBinding.<CouponPackageDetailBinding>inflateInternal(inflater, R.layout.activity_my_coupon_package_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CouponPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CouponPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // Inflates a standalone view with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<CouponPackageDetailBinding>inflateInternal(inflater, R.layout.activity_my_coupon_package_detail, null, false, bindingComponent);
    }

    public static CouponPackageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CouponPackageDetailBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        // Builds the binding for an existing view. The cast expects that view to have been
        // inflated from activity_my_coupon_package_detail.
        return (CouponPackageDetailBinding)bind(bindingComponent, view, R.layout.activity_my_coupon_package_detail);
    }
}
