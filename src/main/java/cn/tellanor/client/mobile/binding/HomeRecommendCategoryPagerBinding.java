/*
 * Typed handle for the recommended category pager item, exposing a SeekBar, a RecyclerView and a
 * title TextView plus a bindable category title. Static factories inflate or bind that layout and
 * return this type. The title is read through getCategoryTitle, while setting it is left to the
 * concrete subclass, which decides how the change reaches the views.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class HomeRecommendCategoryPagerBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected String categoryTitle;

  protected HomeRecommendCategoryPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar seekBar, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static HomeRecommendCategoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getCategoryTitle() {
    // Returns the last stored value, which is null until a title is set.
    return categoryTitle;
  }

  /**
   * Abstract; nothing shown here writes categoryTitle, so what getCategoryTitle returns depends on
   * the subclass storing the value.
   */
  public abstract void setCategoryTitle(@Nullable String categoryTitle);

  @Deprecated
  @NonNull
  public static HomeRecommendCategoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeRecommendCategoryPagerBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_home_recommend_category_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeRecommendCategoryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecommendCategoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so parent layout parameters are
    // not applied.
    return ViewDataBinding.<HomeRecommendCategoryPagerBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_home_recommend_category_pager, null, false, bindingComponent);
  }

  public static HomeRecommendCategoryPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecommendCategoryPagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the library's bind for this layout id.
    return (HomeRecommendCategoryPagerBinding)bind(bindingComponent, view, cn.tellanor.client.mobile.R.layout.item_home_recommend_category_pager);
  }
}
