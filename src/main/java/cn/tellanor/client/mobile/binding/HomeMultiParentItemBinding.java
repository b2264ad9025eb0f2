/*
 * Declares typed references to the eight views of the
 * item_home_multi_parent_new_big_head_1008_620_ver_list layout: a frame root, a horizontal list, a
 * head image, several text views and two image-text buttons. It also offers static factories that
 * inflate that layout or wrap a view already inflated from it. Every factory ends in
 * inflateInternal or the library's bind with that one layout id, and the overloads without a
 * component use DataBindingUtil's default component. No values are bound here, so callers fill the
 * views through these fields.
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
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.home.wedgit.HorInterceptRecyclerView;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.client.mobile.widget.tellanor.TellanorTextView;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;

public abstract class HomeMultiParentItemBinding extends ViewDataBinding {
  /**
   * The layout's outer FrameLayout, exposed as a field like the other views.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The list uses the custom HorInterceptRecyclerView type rather than a plain RecyclerView.
   */
  @NonNull
  public final HorInterceptRecyclerView list;

  @NonNull
  public final OosImageView headImage;

  @NonNull
  public final TextView titleText;

  /**
   * Both moreText and playButton share the ImageTextView type; only their field names tell them
   * apart.
   */
  @NonNull
  public final ImageTextView moreText;

  @NonNull
  public final TellanorTextView headTitleText;

  @NonNull
  public final ImageTextView playButton;

  @NonNull
  public final TextView headDescText;

  /**
   * Stores each view passed by a subclass; the argument order must match the declared parameters,
   * since several of them share a type and a swap would still compile.
   */
  protected HomeMultiParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, HorInterceptRecyclerView list, OosImageView headImage,
      TextView titleText, ImageTextView moreText, TellanorTextView headTitleText,
      ImageTextView playButton, TextView headDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.list = list;
    this.headImage = headImage;
    this.titleText = titleText;
    this.moreText = moreText;
    this.headTitleText = headTitleText;
    this.playButton = playButton;
    this.headDescText = headDescText;
  }

  /**
   * Default-component form; with attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static HomeMultiParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for the form that takes a parent, adding the new view to root when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static HomeMultiParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMultiParentItemBinding>inflateInternal(inflater, R.layout.item_home_multi_parent_new_big_head_1008_620_ver_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMultiParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @Deprecated
  @NonNull
  public static HomeMultiParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMultiParentItemBinding>inflateInternal(inflater, R.layout.item_home_multi_parent_new_big_head_1008_620_ver_list, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static HomeMultiParentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMultiParentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (HomeMultiParentItemBinding)bind(component, view, R.layout.item_home_multi_parent_new_big_head_1008_620_ver_list);
  }
}
