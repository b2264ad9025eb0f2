/*
 * Creates a binding for the view_open_vip_layout layout that declares no view fields and no
 * variables, so callers reach its views only through getRoot. The inflate and bind overloads
 * without a component pass DataBindingUtil's default to the deprecated overloads, which call into
 * ViewDataBinding with this layout id.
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

public abstract class OpenVipLayoutBinding extends ViewDataBinding {
  /**
   * No views are passed in, only the component, the root and the observed field count.
   */
  protected OpenVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<OpenVipLayoutBinding>inflateInternal(inflater, R.layout.view_open_vip_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false returns a detached root view.
    return ViewDataBinding.<OpenVipLayoutBinding>inflateInternal(inflater, R.layout.view_open_vip_layout, null, false, bindingComponent);
  }

  public static OpenVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenVipLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from view_open_vip_layout.
    return (OpenVipLayoutBinding)bind(bindingComponent, view, R.layout.view_open_vip_layout);
  }
}
