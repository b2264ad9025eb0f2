/*
 * Declares the typed view references for the item_find_multi_video_top_img_1008_567_bottom_title
 * layout, including a nested binding for an included layout, and static factories that either
 * inflate that layout or wrap a view already inflated from it. Every factory funnels into
 * inflateInternal or the library's bind with this one layout id. The overloads that take no
 * component fall back to DataBindingUtil's default component.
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
import cn.tellanor.models.common.widget.MeasureScaleLayout;
import cn.tellanor.models.common.widget.RCRelativeLayout;

public abstract class FindMultiVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final MeasureScaleLayout scaleLayout;

  /**
   * Binding of the included sub-layout; it is not a plain view, so it carries its own fields and
   * update cycle.
   */
  @NonNull
  public final IncludedBinding containedBinding;

  @NonNull
  public final RCRelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * A subclass supplies the views it found; the constructor links the nested binding to this one
   * through setContainedBinding before storing the remaining views.
   */
  protected FindMultiVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeasureScaleLayout scaleLayout, IncludedBinding containedBinding,
      RCRelativeLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scaleLayout = scaleLayout;
    this.containedBinding = containedBinding;
    // Registers the nested binding with this binding, so the two are tied together rather than
    // updated on their own.
    setContainedBinding(this.containedBinding);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  /**
   * Convenience form that uses the default component; root may be null when attachToRoot is false.
   */
  @NonNull
  public static FindMultiVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation for the form with a parent; if attachToRoot is true the new view is
   * added to root.
   */
  @Deprecated
  @NonNull
  public static FindMultiVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindMultiVideoItemBinding>inflateInternal(inflater, R.layout.item_find_multi_video_top_img_1008_567_bottom_title, root, attachToRoot, component);
  }

  @NonNull
  public static FindMultiVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static FindMultiVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindMultiVideoItemBinding>inflateInternal(inflater, R.layout.item_find_multi_video_top_img_1008_567_bottom_title, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the cast in the overload below holds only for a
   * view inflated from this layout.
   */
  public static FindMultiVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindMultiVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FindMultiVideoItemBinding)bind(component, view, R.layout.item_find_multi_video_top_img_1008_567_bottom_title);
  }
}
