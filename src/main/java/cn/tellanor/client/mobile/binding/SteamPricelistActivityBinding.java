/*
 * Holds typed references to the nineteen views of the activity_steam_pricelist layout and one
 * bindable string, priceFilter. It creates the binding by inflating that layout or by binding a
 * view already inflated from it. The subclass implements setPriceFilter, while the getter here
 * returns the stored field, and @Bindable registers the property for change notification. The
 * overloads without a component fill in DataBindingUtil's default and delegate to deprecated
 * overloads that call ViewDataBinding with this layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

public abstract class SteamPricelistActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final StateRecyclerView priceList;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The field is protected so the subclass's setPriceFilter can write it; getPriceFilter reads it
   * back as it is.
   */
  @Bindable
  protected String priceFilter;

  /**
   * The parameters map one to one, in order, onto the public fields. Several share a type, so a
   * subclass that swapped two of them would still compile but bind the wrong views.
   */
  protected SteamPricelistActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, RelativeLayout headerLayout, TextView titleText,
      TextView subtitleText, ImageView iconImage, LinearLayout tabLayout, TextView priceText,
      TextView originalPriceText, TextView discountText, TextView periodText,
      StateRecyclerView priceList, Button buyButton, Button cancelButton, TextView emptyText,
      TextView noticeText, TextView hintText, RelativeLayout footerLayout, TextView totalText,
      RelativeLayout bottomLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.tabLayout = tabLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.periodText = periodText;
    this.priceList = priceList;
    this.buyButton = buyButton;
    this.cancelButton = cancelButton;
    this.emptyText = emptyText;
    this.noticeText = noticeText;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
    this.totalText = totalText;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static SteamPricelistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The method is abstract, so the concrete binding decides how a new value is stored and passed
   * on to the views bound to it.
   */
  public abstract void setPriceFilter(@Nullable String priceFilter);

  @Nullable
  public String getPriceFilter() {
    return priceFilter;
  }

  @Deprecated
  @NonNull
  public static SteamPricelistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The type argument fixes the return type of inflateInternal; the layout id must be the same
    // one bind uses below.
    return ViewDataBinding.<SteamPricelistActivityBinding>inflateInternal(inflater, R.layout.activity_steam_pricelist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SteamPricelistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SteamPricelistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false returns the root unattached, with no parent layout
    // params applied.
    return ViewDataBinding.<SteamPricelistActivityBinding>inflateInternal(inflater, R.layout.activity_steam_pricelist, null, false, bindingComponent);
  }

  public static SteamPricelistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SteamPricelistActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view is the root of an activity_steam_pricelist hierarchy.
    return (SteamPricelistActivityBinding)bind(bindingComponent, view, R.layout.activity_steam_pricelist);
  }
}
