/*
 * Abstract binding for the item_game_test_region layout: it exposes seven views and holds seven
 * bindable values describing one region. A subclass passes the views to the protected constructor
 * and implements each setter. Each getter only returns its field, so it returns the value that
 * setter last stored, or null before any call. The inflate overloads create a new tree and the
 * bind overloads attach to an existing view. Both forward DataBindingUtil's default component when
 * none is given.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.models.common.widget.SegmentTabLayout;

public abstract class ItemGameTestRegionBinding extends android.databinding.ViewDataBinding {
  /**
   * Bindable fields are protected so the subclass setters can write them. Each may be null.
   */
  @Bindable
  protected String regionId;
  @Bindable
  protected String regionDesc;
  @NonNull
  public final ImageView flagImage;
  @Bindable
  protected String regionName;
  /**
   * The flags are boxed Booleans, so null is a third state next to true and false, and callers
   * must check for it before unboxing.
   */
  @Bindable
  protected Boolean enabled;
  @Bindable
  protected Boolean visible;
  @Bindable
  protected Boolean selected;
  /**
   * The view fields are final and set once in the constructor from the subclass's mapped views.
   */
  @NonNull
  public final RelativeLayout regionLayout;
  @NonNull
  public final SegmentTabLayout segmentTab;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView descText;
  @NonNull
  public final TextView statusText;
  @Bindable
  protected String regionCode;
  @NonNull
  public final TextView extraText;

  /**
   * Parameters arrive in the order flag, layout, tab, name, description, status and extra text; a
   * subclass must pass them in this order, because the assignments below follow it.
   */
  protected ItemGameTestRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagImage, RelativeLayout regionLayout, SegmentTabLayout segmentTab, TextView nameText,
      TextView descText, TextView statusText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagImage = flagImage;
    this.regionLayout = regionLayout;
    this.segmentTab = segmentTab;
    this.nameText = nameText;
    this.descText = descText;
    this.statusText = statusText;
    this.extraText = extraText;
  }

  @NonNull
  public static ItemGameTestRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Abstract: storing the value and updating the views is left to the subclass.
   */
  public abstract void setSelected(@Nullable Boolean selected);
  @Nullable
  public String getRegionName() {
    return regionName;
  }
  public abstract void setRegionId(@Nullable String regionId);
  /**
   * Returns the boxed value as stored; null means setEnabled has not set a value.
   */
  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }
  @Nullable
  public Boolean getVisible() {
    return visible;
  }
  public abstract void setEnabled(@Nullable Boolean enabled);
  @Nullable
  public Boolean getSelected() {
    return selected;
  }
  public abstract void setRegionDesc(@Nullable String regionDesc);
  @Nullable
  public String getRegionCode() {
    return regionCode;
  }
  public abstract void setVisible(@Nullable Boolean visible);
  @Nullable
  public String getRegionId() {
    return regionId;
  }
  public abstract void setRegionName(@Nullable String regionName);
  @Nullable
  public String getRegionDesc() {
    return regionDesc;
  }
  public abstract void setRegionCode(@Nullable String regionCode);
  /**
   * Inflates item_game_test_region under the given parent; attachToRoot chooses between adding the
   * new root to it and only taking layout parameters from it.
   */
  @Deprecated
  @NonNull
  public static ItemGameTestRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemGameTestRegionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_game_test_region, root, attachToRoot, bindingComponent);
  }
  /**
   * Builds the item with no parent, as a list adapter might before handing the view to its
   * container.
   */
  @NonNull
  public static ItemGameTestRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemGameTestRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemGameTestRegionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_game_test_region, null, false, bindingComponent);
  }
  /**
   * Gets the binding for a view already inflated from item_game_test_region.
   */
  public static ItemGameTestRegionBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemGameTestRegionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemGameTestRegionBinding)bind(bindingComponent, view, cn.tellanor.client.mobile.R.layout.item_game_test_region);
  }
}
