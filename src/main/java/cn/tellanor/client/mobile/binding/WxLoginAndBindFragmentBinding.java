/*
 * Declares typed references to the account and password inputs, the bind button and the tip text
 * of the fragment_wx_login_and_bind layout, plus static factories that inflate that layout or wrap
 * a view already inflated from it. Every factory ends in inflateInternal or the library's bind
 * with that one layout id. The overloads without a component use DataBindingUtil's default
 * component. No values are bound, so callers read and fill these views through the fields.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.TellanorEditText;

public abstract class WxLoginAndBindFragmentBinding extends ViewDataBinding {
  /**
   * Both input fields share the TellanorEditText type; only their names tell them apart.
   */
  @NonNull
  public final TellanorEditText accountInput;

  @NonNull
  public final Button bindButton;

  @NonNull
  public final TellanorEditText passwordInput;

  @NonNull
  public final TextView tipText;

  /**
   * The argument order must match the parameters exactly, since accountInput and passwordInput
   * have the same type and a swap would still compile.
   */
  protected WxLoginAndBindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TellanorEditText accountInput, Button bindButton, TellanorEditText passwordInput,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.bindButton = bindButton;
    this.passwordInput = passwordInput;
    this.tipText = tipText;
  }

  /**
   * Default-component form; when attachToRoot is false the parent only supplies layout parameters.
   */
  @NonNull
  public static WxLoginAndBindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for the form with a parent and adds the view to root when attachToRoot
   * is true.
   */
  @Deprecated
  @NonNull
  public static WxLoginAndBindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WxLoginAndBindFragmentBinding>inflateInternal(inflater, R.layout.fragment_wx_login_and_bind, root, attachToRoot, component);
  }

  @NonNull
  public static WxLoginAndBindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root.
   */
  @Deprecated
  @NonNull
  public static WxLoginAndBindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WxLoginAndBindFragmentBinding>inflateInternal(inflater, R.layout.fragment_wx_login_and_bind, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; it uses the default component.
   */
  public static WxLoginAndBindFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxLoginAndBindFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (WxLoginAndBindFragmentBinding)bind(component, view, R.layout.fragment_wx_login_and_bind);
  }
}
