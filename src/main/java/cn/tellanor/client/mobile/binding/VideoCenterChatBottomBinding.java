/*
 * Abstract binding for the include_layout_video_center_chat_bottom layout that exposes one icon
 * and three text views: left, centre and right. A subclass maps those views and passes them to the
 * protected constructor in that order. The inflate overloads create the layout and the bind
 * overloads attach to an existing view. Each overload without a component fills in
 * DataBindingUtil's default and delegates to its deprecated twin, which calls inflateInternal or
 * the parent's bind with this layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class VideoCenterChatBottomBinding extends android.databinding.ViewDataBinding {
  /**
   * All four view fields are final and assigned once from the constructor arguments.
   */
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView leftText;
  @NonNull
  public final TextView centerText;
  @NonNull
  public final TextView rightText;

  /**
   * The arguments are assigned in order, so a subclass that passed leftText and rightText the
   * other way round would swap them in the exposed fields.
   */
  protected VideoCenterChatBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView leftText, TextView centerText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
  }

  /**
   * Inflates under root; the flag chooses between attaching the new view and only taking layout
   * parameters from root.
   */
  @NonNull
  public static VideoCenterChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VideoCenterChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (VideoCenterChatBottomBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.include_layout_video_center_chat_bottom, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates without a parent, so the caller has to add the returned root to a container.
   */
  @NonNull
  public static VideoCenterChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VideoCenterChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (VideoCenterChatBottomBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.include_layout_video_center_chat_bottom, null, false, bindingComponent);
  }
  /**
   * Gets the binding for a view already inflated from the chat-bottom layout.
   */
  public static VideoCenterChatBottomBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VideoCenterChatBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (VideoCenterChatBottomBinding)bind(bindingComponent, view, cn.tellanor.client.mobile.R.layout.include_layout_video_center_chat_bottom);
  }
}
