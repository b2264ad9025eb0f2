/*
 * Typed handle for layout_queue_test_all with one TextView field, titleText. inflate builds the
 * layout and bind wraps a view already built from it. The overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(), and every overload reaches the data binding library
 * and casts its result to this type.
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

public abstract class LayoutQueueTestAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The concrete subclass finds titleText, and it is fixed here for the binding's lifetime.
   */
  protected LayoutQueueTestAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutQueueTestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQueueTestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root of the returned binding is already added as a child of
    // root.
    return (LayoutQueueTestAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_queue_test_all, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQueueTestAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQueueTestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view itself.
    return (LayoutQueueTestAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_queue_test_all, null, false, component);
  }

  public static LayoutQueueTestAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQueueTestAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_queue_test_all tree for the cast to hold.
    return (LayoutQueueTestAllBinding)bind(component, view, R.layout.layout_queue_test_all);
  }
}
