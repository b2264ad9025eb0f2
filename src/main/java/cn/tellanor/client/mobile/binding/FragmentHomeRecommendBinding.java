/*
 * Abstract binding for the fragment_home_recommend layout that exposes its single
 * StateRecyclerView to callers. A subclass maps the views and passes the recycler view to the
 * protected constructor. Of the static factories, the inflate ones create a new view tree and the
 * bind ones attach to an existing view. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to its deprecated twin that takes one.
 */
package cn.tellanor.client.mobile.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.models.common.widget.StateRecyclerView;

public abstract class FragmentHomeRecommendBinding extends android.databinding.ViewDataBinding {
  /**
   * Holds the list view for the screen; it is final, so the binding never swaps it for another
   * view.
   */
  @NonNull
  public final StateRecyclerView recyclerView;

  /**
   * The local field count is given by the subclass and tells the parent class how many observable
   * fields it watches.
   */
  protected FragmentHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The boolean decides whether the inflated root is added to root or only uses it to resolve
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentHomeRecommendBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.fragment_home_recommend, root, attachToRoot, bindingComponent);
  }
  /**
   * Without a parent the inflated root has no container to take layout parameters from.
   */
  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentHomeRecommendBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.fragment_home_recommend, null, false, bindingComponent);
  }
  /**
   * Use this when the view already exists, for example when it was inflated outside this class.
   */
  public static FragmentHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHomeRecommendBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentHomeRecommendBinding)bind(bindingComponent, view, cn.tellanor.client.mobile.R.layout.fragment_home_recommend);
  }
}
