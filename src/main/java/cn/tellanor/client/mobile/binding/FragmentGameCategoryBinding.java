/*
 * Declares the views of fragment_game_category (the two lists, the empty text and the two included
 * sort tab bindings) and the static factories that create a binding for the layout. The
 * constructor stores the views and registers both tab bindings as contained, each right after its
 * own field is set. All inflate overloads end in inflateInternal with this layout id, and bind
 * overloads end in the base bind, cast to this type. The forms without a component pass
 * DataBindingUtil's default one.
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
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for fragment_game_category.
 * Category page: module tabs on the left; on the right the hot/new sort tabs over the game list.
 */
public abstract class FragmentGameCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView parentList;
    @NonNull
    public final StateRecyclerView subList;
    @NonNull
    public final TextView emptyView;
    /**
     * hotTab and newTab are two bindings of the same include_game_category_sort_tab layout;
     * callers tell them apart by field, not by type.
     */
    @NonNull
    public final IncludeGameCategorySortTabBinding hotTab;
    @NonNull
    public final IncludeGameCategorySortTabBinding newTab;

    protected FragmentGameCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView parentList, StateRecyclerView subList, TextView emptyView, IncludeGameCategorySortTabBinding hotTab, IncludeGameCategorySortTabBinding newTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentList = parentList;
        this.subList = subList;
        this.emptyView = emptyView;
        this.hotTab = hotTab;
        // Each registration follows its own assignment, since it reads the field just set.
        setContainedBinding(this.hotTab);
        this.newTab = newTab;
        setContainedBinding(this.newTab);
    }

    @NonNull
    public static FragmentGameCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGameCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the root is added to root or only given its layout
        // parameters.
        return ViewDataBinding.<FragmentGameCategoryBinding>inflateInternal(inflater, R.layout.fragment_game_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGameCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentGameCategoryBinding>inflateInternal(inflater, R.layout.fragment_game_category, null, false, component);
    }

    public static FragmentGameCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind producing the binding registered for
        // fragment_game_category.
        return (FragmentGameCategoryBinding) bind(component, view, R.layout.fragment_game_category);
    }
}
