/*
 * Gives typed access to the photo image of the view_my_default_photo_item layout and holds a
 * bindable photo URL whose setter a concrete subclass supplies. Every inflate and bind overload
 * ends in inflateInternal or the parent's bind with that layout id. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones that take
 * it. getPhotoUrl only reads the field, so it returns what the subclass's setPhotoUrl last stored,
 * or null before any call.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class DefaultPhotoItemBinding extends android.databinding.ViewDataBinding {
  /**
   * Image view found in the inflated layout and handed in by the subclass constructor; being
   * final, it stays the same view for the binding's lifetime.
   */
  @NonNull
  public final ImageView photoImage;
  @Bindable
  protected String photoUrl;

  /**
   * _localFieldCount sizes the table of observable fields that the parent class tracks for this
   * binding.
   */
  protected DefaultPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  @NonNull
  public static DefaultPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  public String getPhotoUrl() {
    return photoUrl;
  }
  /**
   * Abstract, so storing the value in photoUrl and scheduling the image update are left to the
   * implementing subclass.
   */
  public abstract void setPhotoUrl(@Nullable String photoUrl);
  @Deprecated
  @NonNull
  public static DefaultPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DefaultPhotoItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.view_my_default_photo_item, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static DefaultPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DefaultPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DefaultPhotoItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.view_my_default_photo_item, null, false, bindingComponent);
  }
  public static DefaultPhotoItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Returns the binding for a view already inflated from this layout instead of inflating a new
   * one.
   */
  @Deprecated
  public static DefaultPhotoItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DefaultPhotoItemBinding)bind(bindingComponent, view, cn.tellanor.client.mobile.R.layout.view_my_default_photo_item);
  }
}
