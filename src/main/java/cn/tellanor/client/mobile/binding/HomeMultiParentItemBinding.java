package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.home.wedgit.HorInterceptRecyclerView;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.client.mobile.widget.tellanor.TellanorTextView;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;

/**
 * Typed holder for item_home_multi_parent_new_big_head_1008_620_ver_list. It exposes eight views
 * that the concrete subclass resolves.
 */
public abstract class HomeMultiParentItemBinding extends ViewDataBinding {
  /**
   * Set from its own constructor argument, separate from _root, so getRoot() may return a
   * different view than this field.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final HorInterceptRecyclerView listView;

  @NonNull
  public final OosImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageTextView firstImageText;

  @NonNull
  public final TellanorTextView secondText;

  @NonNull
  public final ImageTextView thirdImageText;

  @NonNull
  public final TextView footerText;

  protected HomeMultiParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, HorInterceptRecyclerView listView, OosImageView imageView,
      TextView titleText, ImageTextView firstImageText, TellanorTextView secondText,
      ImageTextView thirdImageText, TextView footerText) {
    // The superclass must be constructed before the view fields are assigned. All fields are final
    // and set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.firstImageText = firstImageText;
    this.secondText = secondText;
    this.thirdImageText = thirdImageText;
    this.footerText = footerText;
  }

  @NonNull
  public static HomeMultiParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the explicit-component overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMultiParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. Passing false only lets root's layout
    // params apply.
    return ViewDataBinding.<HomeMultiParentItemBinding>inflateInternal(inflater, R.layout.item_home_multi_parent_new_big_head_1008_620_ver_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMultiParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMultiParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the returned root is detached.
    return ViewDataBinding.<HomeMultiParentItemBinding>inflateInternal(inflater, R.layout.item_home_multi_parent_new_big_head_1008_620_ver_list, null, false, component);
  }

  public static HomeMultiParentItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMultiParentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the same layout or this cast will not hold.
    return (HomeMultiParentItemBinding)bind(component, view, R.layout.item_home_multi_parent_new_big_head_1008_620_ver_list);
  }
}
