/*
 * Provides the StateRecyclerView of activity_collection_list and the factories that create or
 * attach the binding. The inflate overloads make a new tree from the layout. The bind overloads
 * reuse an existing one. The overloads without a component fill in the default component and
 * forward. The two-argument inflate and the component-taking bind both pass
 * R.layout.activity_collection_list to the base class, whose binding hands the list view to the
 * constructor.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for activity_collection_list.
 * A game collection list.
 */
public abstract class CollectionListActivityBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView stateRecyclerView;

    /**
     * The subclass passes the list view it read from slot 1; the count lets the base class size
     * its observed-field tracking.
     */
    protected CollectionListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView stateRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateRecyclerView = stateRecyclerView;
    }

    @NonNull
    public static CollectionListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot keep their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectionListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The base class inflates activity_collection_list and returns its binding, typed here as
        // CollectionListActivityBinding.
        return ViewDataBinding.<CollectionListActivityBinding>inflateInternal(inflater, R.layout.activity_collection_list, root, attachToRoot, component);
    }

    @NonNull
    public static CollectionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenient for an activity, where the returned root goes to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectionListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the root detached and without parent layout parameters.
        return ViewDataBinding.<CollectionListActivityBinding>inflateInternal(inflater, R.layout.activity_collection_list, null, false, component);
    }

    public static CollectionListActivityBinding bind(@NonNull View view) {
        // Takes an existing view instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting only succeeds for a view inflated from activity_collection_list.
        return (CollectionListActivityBinding) bind(component, view, R.layout.activity_collection_list);
    }
}
