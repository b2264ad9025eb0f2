/*
 * Abstract binding for the item_keyboard_key layout that exposes its one Button as keyButton. A
 * subclass supplies the mapped button through the protected constructor. The static inflate
 * overloads build a new view tree and the bind overloads wrap an existing one. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin,
 * which calls inflateInternal or the parent's bind with the item_keyboard_key layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public abstract class ItemKeyboardKeyBinding extends android.databinding.ViewDataBinding {
  /**
   * The key's button; final, so it stays the same view for the binding's lifetime.
   */
  @NonNull
  public final Button keyButton;

  /**
   * _localFieldCount tells the parent how many observable fields it tracks.
   */
  protected ItemKeyboardKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button keyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyButton = keyButton;
  }

  @NonNull
  public static ItemKeyboardKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The explicit bindingComponent lets a caller supply its own component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static ItemKeyboardKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemKeyboardKeyBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_keyboard_key, root, attachToRoot, bindingComponent);
  }
  /**
   * No parent and no attach, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ItemKeyboardKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemKeyboardKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemKeyboardKeyBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_keyboard_key, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from the key layout.
   */
  public static ItemKeyboardKeyBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemKeyboardKeyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemKeyboardKeyBinding)bind(bindingComponent, view, cn.tellanor.client.mobile.R.layout.item_keyboard_key);
  }
}
