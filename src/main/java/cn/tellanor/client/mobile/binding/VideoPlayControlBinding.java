/*
 * Typed handle for the video play control overlay, exposing the cover image, the play and pause
 * buttons, the progress SeekBar and the duration, title and position TextViews, plus bindable
 * title, duration and position strings. Static factories inflate or bind that layout and return
 * this type. The getters read the protected fields directly, while the setters are left to the
 * concrete subclass, so how a new value reaches the text views depends on that implementation.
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
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.tellanor.client.mobile.widget.OosImageView;

public abstract class VideoPlayControlBinding extends ViewDataBinding {
  @NonNull
  public final OosImageView coverImage;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView positionView;

  @Bindable
  protected String title;

  @Bindable
  protected String duration;

  @Bindable
  protected String position;

  /**
   * The parameter order fixes which resolved view lands in which field, so a subclass must pass
   * the views in this order.
   */
  protected VideoPlayControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OosImageView coverImage, ImageView playButton, ImageView pauseButton, SeekBar progressBar,
      TextView durationView, TextView titleView, TextView positionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.progressBar = progressBar;
    this.durationView = durationView;
    this.titleView = titleView;
    this.positionView = positionView;
  }

  @NonNull
  public static VideoPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the overlay to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getTitle() {
    // Null until a subclass stores a title; the same holds for duration and position below.
    return title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getDuration() {
    return duration;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getPosition() {
    return position;
  }

  public abstract void setPosition(@Nullable String position);

  @Deprecated
  @NonNull
  public static VideoPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoPlayControlBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.video_foreground_play_control, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and detached, so no parent layout parameters apply.
    return ViewDataBinding.<VideoPlayControlBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.video_foreground_play_control, null, false, bindingComponent);
  }

  public static VideoPlayControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayControlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the library's binding for an existing view of this layout.
    return (VideoPlayControlBinding)bind(bindingComponent, view, cn.tellanor.client.mobile.R.layout.video_foreground_play_control);
  }
}
