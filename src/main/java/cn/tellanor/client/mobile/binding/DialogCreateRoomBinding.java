/*
 * Typed handle for dialog_roomlist_createroom, holding its two SaveManagerItem views as the left
 * and right items. Callers get an instance from inflate, which creates the view tree, or from
 * bind, which wraps a view that already exists. Both go through the data binding library, with
 * either a supplied component or the default from DataBindingUtil, and the result is cast to this
 * abstract type.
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
import cn.tellanor.client.mobile.widget.SaveManagerItem;

public abstract class DialogCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final SaveManagerItem leftItem;

  @NonNull
  public final SaveManagerItem rightItem;

  /**
   * Both items are resolved by the concrete subclass before this runs, so each field is assigned
   * once and stays fixed for the binding's lifetime.
   */
  protected DialogCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SaveManagerItem leftItem, SaveManagerItem rightItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCreateRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_roomlist_createroom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a container.
    return (DialogCreateRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_roomlist_createroom, null, false, component);
  }

  public static DialogCreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_roomlist_createroom tree, or the cast to this type
    // does not hold.
    return (DialogCreateRoomBinding)bind(component, view, R.layout.dialog_roomlist_createroom);
  }
}
