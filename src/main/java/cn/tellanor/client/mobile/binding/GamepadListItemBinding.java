/*
 * Holds typed references to the seven views of the item_gamepad_list layout: a button, three
 * images, a title and two relative layouts. It creates the binding by inflating that layout or by
 * binding a view already inflated from it. The non-deprecated overloads supply DataBindingUtil's
 * default component and delegate to the overloads that take one, which call into ViewDataBinding.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

public abstract class GamepadListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The subclass must pass the views in this parameter order; swapping two of the same type, such
   * as the three ImageViews, would still compile but point a field at the wrong view.
   */
  protected GamepadListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconImage, ImageView arrowImage, TextView titleText,
      RelativeLayout contentLayout, ImageView badgeImage, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.badgeImage = badgeImage;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static GamepadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set with
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamepadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated hierarchy is returned as the binding for this layout id, with attachToRoot
    // deciding whether it is added to root right away.
    return ViewDataBinding.<GamepadListItemBinding>inflateInternal(inflater, R.layout.item_gamepad_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GamepadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamepadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating without a parent returns a detached view, and its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<GamepadListItemBinding>inflateInternal(inflater, R.layout.item_gamepad_list, null, false, bindingComponent);
  }

  public static GamepadListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamepadListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of item_gamepad_list, so that the binding found
    // for that layout is of this type.
    return (GamepadListItemBinding)bind(bindingComponent, view, R.layout.item_gamepad_list);
  }
}
