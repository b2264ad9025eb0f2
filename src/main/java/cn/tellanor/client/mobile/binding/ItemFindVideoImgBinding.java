/*
 * Typed handle for item_find_video_img. It holds a root RelativeLayout, a collapsible description
 * text, and three included layouts for header, footer and content, each with its own binding. A
 * bindable text value is kept here; getText reads it and the abstract setText, which the concrete
 * subclass implements, writes it. The static inflate and bind overloads choose the binding
 * component and attachment, then let the data binding library build or wrap the views.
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
import android.widget.RelativeLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.CollapsTextView;

public abstract class ItemFindVideoImgBinding extends ViewDataBinding {
  @Bindable
  protected String text;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FindHeadInfoBinding headerBinding;

  @NonNull
  public final FindExtendFuncBinding footerBinding;

  @NonNull
  public final FindVideoContentBinding contentBinding;

  @NonNull
  public final CollapsTextView descriptionText;

  protected ItemFindVideoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FindHeadInfoBinding headerBinding,
      FindExtendFuncBinding footerBinding, FindVideoContentBinding contentBinding,
      CollapsTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    // Registering each included binding makes it part of this binding, so its pending bindings run
    // when this one executes. An included binding left unregistered would not be refreshed with
    // its parent. Each call comes after its field is assigned, so the set value is what gets
    // registered.
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.contentBinding = contentBinding;
    setContainedBinding(this.contentBinding);
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static ItemFindVideoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindVideoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindVideoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four-argument paths end here. The layout id decides which concrete binding the library
    // builds before the cast.
    return (ItemFindVideoImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_find_video_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFindVideoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFindVideoImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_find_video_img, null, false, component);
  }

  public static ItemFindVideoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindVideoImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFindVideoImgBinding)bind(component, view, R.layout.item_find_video_img);
  }

  @Nullable
  public String getText() {
    return text;
  }

  /**
   * The concrete subclass implements this; this class keeps only the storage and the getter.
   */
  public abstract void setText(@Nullable String text);
}
