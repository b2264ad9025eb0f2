/*
 * Holds the single RecyclerView of the layout_game_search_hot_recommend layout and offers static
 * factories that inflate that layout or wrap a view already built from it. Each factory ends in
 * inflateInternal or the library's bind with this one layout id. Overloads without a component use
 * DataBindingUtil's default component.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;

public abstract class GameSearchHotRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the RecyclerView they found; the field is final, so it cannot be swapped after
   * construction.
   */
  protected GameSearchHotRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static GameSearchHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent; component may be null.
   */
  @Deprecated
  @NonNull
  public static GameSearchHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameSearchHotRecommendBinding>inflateInternal(inflater, R.layout.layout_game_search_hot_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static GameSearchHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the returned root view must be added by the caller.
   */
  @Deprecated
  @NonNull
  public static GameSearchHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameSearchHotRecommendBinding>inflateInternal(inflater, R.layout.layout_game_search_hot_recommend, null, false, component);
  }

  /**
   * Binds a view that was already inflated; it must come from this layout for the cast below to
   * hold.
   */
  public static GameSearchHotRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameSearchHotRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameSearchHotRecommendBinding)bind(component, view, R.layout.layout_game_search_hot_recommend);
  }
}
