/*
 * Typed handle for the init activity layout, exposing its ConstraintLayout root; static factories
 * either inflate that layout or bind an existing view of it, and the overloads without a component
 * use DataBindingUtil's default one.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class InitActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Keeps the ConstraintLayout resolved by the subclass; ViewDataBinding receives the root view
   * and the local field count.
   */
  protected InitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static InitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root supplies only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<InitActivityBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.activity_init, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned view is detached and gets no parent layout parameters.
    return ViewDataBinding.<InitActivityBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.activity_init, null, false, bindingComponent);
  }

  public static InitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InitActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of creating one.
    return (InitActivityBinding)bind(bindingComponent, view, cn.tellanor.client.mobile.R.layout.activity_init);
  }
}
