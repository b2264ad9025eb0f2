/*
 * Typed handle for the include_app_msg_tip_num_view layout. It exposes a frame container, a tip
 * icon and a number text as final fields, and a concrete subclass created by the data binding
 * library fills them once. The static inflate and bind overloads differ only in how the binding
 * component is chosen and whether the view is attached. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The library picks the
 * concrete class from the layout id, and the result is cast to this type.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

public abstract class AppMsgTipNumViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView numText;

  /**
   * The views arrive already looked up, so each field is set once here and never changes. The
   * local field count goes to the superclass unchanged.
   */
  protected AppMsgTipNumViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView tipIcon, TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tipIcon = tipIcon;
    this.numText = numText;
  }

  @NonNull
  public static AppMsgTipNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppMsgTipNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root gives a detached view.
    return (AppMsgTipNumViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_app_msg_tip_num_view, root, attachToRoot, component);
  }

  @NonNull
  public static AppMsgTipNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppMsgTipNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppMsgTipNumViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_app_msg_tip_num_view, null, false, component);
  }

  public static AppMsgTipNumViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppMsgTipNumViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated. The view must be the root of an
    // include_app_msg_tip_num_view tree for the cast to this type to hold.
    return (AppMsgTipNumViewBinding)bind(component, view, R.layout.include_app_msg_tip_num_view);
  }
}
