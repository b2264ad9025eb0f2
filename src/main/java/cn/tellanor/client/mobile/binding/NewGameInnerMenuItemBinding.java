/*
 * Exposes the single ImageTextView of the item_new_game_inner_menu_list layout as menuItemView and
 * creates the binding by inflating that layout or by binding a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default and delegate to the deprecated
 * ones, which call ViewDataBinding's inflateInternal or bind with this layout id.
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
import cn.tellanor.gamecontrol.view.widget.ImageTextView;

public abstract class NewGameInnerMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextView menuItemView;

  /**
   * The concrete subclass supplies the menu view it located in the inflated hierarchy.
   */
  protected NewGameInnerMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageTextView menuItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemView = menuItemView;
  }

  @NonNull
  public static NewGameInnerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root immediately; with false, root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewGameInnerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewGameInnerMenuItemBinding>inflateInternal(inflater, R.layout.item_new_game_inner_menu_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewGameInnerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewGameInnerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the view is returned unattached and has no parent layout params.
    return ViewDataBinding.<NewGameInnerMenuItemBinding>inflateInternal(inflater, R.layout.item_new_game_inner_menu_list, null, false, bindingComponent);
  }

  public static NewGameInnerMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewGameInnerMenuItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout for the cast to hold.
    return (NewGameInnerMenuItemBinding)bind(bindingComponent, view, R.layout.item_new_game_inner_menu_list);
  }
}
