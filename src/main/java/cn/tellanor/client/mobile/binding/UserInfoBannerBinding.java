/*
 * Typed handle for the user info banner include layout, exposing its MZBannerView; the static
 * factories inflate that layout or bind an existing view of it and cast the result to this type,
 * with the shorter overloads using DataBindingUtil's default component.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.models.common.widget.pageview.MZBannerView;

public abstract class UserInfoBannerBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView bannerView;

  /**
   * Keeps the banner view resolved by the subclass and passes the root and the local field count
   * to ViewDataBinding.
   */
  protected UserInfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  @NonNull
  public static UserInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserInfoBannerBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.include_fragment_user_info_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the view is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<UserInfoBannerBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.include_fragment_user_info_banner, null, false, bindingComponent);
  }

  public static UserInfoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (UserInfoBannerBinding)bind(bindingComponent, view, cn.tellanor.client.mobile.R.layout.include_fragment_user_info_banner);
  }
}
