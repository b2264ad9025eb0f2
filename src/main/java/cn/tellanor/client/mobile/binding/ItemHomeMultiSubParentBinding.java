/*
 * Typed handle for item_home_multi_sub_parent_new_hor_edge_list. It exposes an EdgeRecyclerView
 * and the binding of an included title layout, which is registered as contained so it refreshes
 * with this one. inflate creates the views and bind wraps existing ones. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those
 * call the data binding library and cast its result.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.EdgeRecyclerView;

public abstract class ItemHomeMultiSubParentBinding extends ViewDataBinding {
  @NonNull
  public final EdgeRecyclerView edgeList;

  @NonNull
  public final IncludeItemHomeMoreTitleBinding itemBinding;

  protected ItemHomeMultiSubParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EdgeRecyclerView edgeList, IncludeItemHomeMoreTitleBinding itemBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edgeList = edgeList;
    this.itemBinding = itemBinding;
    // Must follow the field assignment, because it registers the binding that was just set.
    // Without it, executing this binding's pending bindings would leave the title layout stale.
    setContainedBinding(this.itemBinding);
  }

  @NonNull
  public static ItemHomeMultiSubParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMultiSubParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMultiSubParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeMultiSubParentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_multi_sub_parent_new_hor_edge_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMultiSubParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and the caller decides where it goes.
    return (ItemHomeMultiSubParentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_multi_sub_parent_new_hor_edge_list, null, false, component);
  }

  public static ItemHomeMultiSubParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMultiSubParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemHomeMultiSubParentBinding)bind(component, view, R.layout.item_home_multi_sub_parent_new_hor_edge_list);
  }
}
