/*
 * Binds item_home_multi_sub_parent_new_hor_list, a layout holding a HorInterceptRecyclerView and a
 * nested title include binding, and declares no data variables. The static inflate overloads
 * converge on the four-argument one, which calls inflateInternal with that layout id and, unless a
 * component is given, DataBindingUtil's default component. bindView does the same for an existing
 * root view through bind.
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

public abstract class HomeMultiSubParentHorListBinding extends ViewDataBinding {

    /**
     * Horizontal list view; this class sets no adapter or items on it, so callers do.
     */
    @NonNull
    public final cn.tellanor.client.mobile.home.wedgit.HorInterceptRecyclerView horList;
    @NonNull
    public final cn.tellanor.client.mobile.binding.IncludeItemHomeMoreTitleBinding titleBinding;

    protected HomeMultiSubParentHorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.tellanor.client.mobile.home.wedgit.HorInterceptRecyclerView horList
        , cn.tellanor.client.mobile.binding.IncludeItemHomeMoreTitleBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horList = horList;
        this.titleBinding = titleBinding;
        // Registered as contained so the title include's pending bindings execute together with
        // this binding's.
        setContainedBinding(this.titleBinding);
    }

    @NonNull
    public static HomeMultiSubParentHorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static HomeMultiSubParentHorListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the returned root.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static HomeMultiSubParentHorListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static HomeMultiSubParentHorListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping this layout id to this binding class.
        return (HomeMultiSubParentHorListBinding)inflateInternal(inflater, R.layout.item_home_multi_sub_parent_new_hor_list, parent, attachToParent, bindingComponent);
    }

    public static HomeMultiSubParentHorListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static HomeMultiSubParentHorListBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of item_home_multi_sub_parent_new_hor_list for the result to
        // be of this class.
        return (HomeMultiSubParentHorListBinding)bind(bindingComponent, view, R.layout.item_home_multi_sub_parent_new_hor_list);
    }
}
