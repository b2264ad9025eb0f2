/*
 * Gives typed access to a layout holding one StateRecyclerView, exposed as couponList, and creates
 * the binding by inflating R.layout.fragment_coupon_list or by binding a view already inflated
 * from it. The short inflate and bind overloads fill in DataBindingUtil's default binding
 * component and delegate to the deprecated overloads that take the component explicitly, and those
 * hand the work to ViewDataBinding.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

public abstract class CouponListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final StateRecyclerView couponList;

  /**
   * The concrete subclass finds the list view in the inflated hierarchy and passes it in;
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected CouponListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateRecyclerView couponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponList = couponList;
  }

  @NonNull
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The type argument tells inflateInternal which binding type to return; this layout id must
    // match the one used by bind below.
    return ViewDataBinding.<CouponListFragmentBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated view unattached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<CouponListFragmentBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, bindingComponent);
  }

  public static CouponListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CouponListFragmentBinding)bind(bindingComponent, view, R.layout.fragment_coupon_list);
  }
}
