/*
 * Typed handle for the game detail image item layout, exposing its single OosImageView; the static
 * factories inflate or bind that layout through ViewDataBinding and return this type, with the
 * overloads that take no component forwarding to DataBindingUtil's default component.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.widget.OosImageView;

public abstract class GameDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final OosImageView imageView;

  /**
   * Stores the image view resolved by the concrete subclass; the local field count goes straight
   * to ViewDataBinding.
   */
  protected GameDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OosImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static GameDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GameDetailImageBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_game_detail_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GameDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<GameDetailImageBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_game_detail_image, null, false, bindingComponent);
  }

  public static GameDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDetailImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (GameDetailImageBinding)bind(bindingComponent, view, cn.tellanor.client.mobile.R.layout.item_game_detail_image);
  }
}
