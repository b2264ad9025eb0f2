/*
 * Gives typed access to the fragment_mygamelist layout, exposing its StateRecyclerView through a
 * final field. Callers either inflate the layout with a static inflate overload or wrap an already
 * inflated view with bind. Every path ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_mygamelist, which builds the concrete subclass and fills the field through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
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
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for fragment_mygamelist.
 * My games (MyGameListFragment) and favourites (MyCollectFragment).
 */
public abstract class FragmentMyGameListBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView stateRecyclerView;

    /**
     * Only a subclass calls this, once it has located the recycler view in the inflated tree;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentMyGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView stateRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateRecyclerView = stateRecyclerView;
    }

    @NonNull
    public static FragmentMyGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root; with
        // false, root only lends its layout parameters.
        return ViewDataBinding.<FragmentMyGameListBinding>inflateInternal(inflater, R.layout.fragment_mygamelist, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view comes back detached and its XML layout attributes
        // apply only after a caller adds it to a container.
        return ViewDataBinding.<FragmentMyGameListBinding>inflateInternal(inflater, R.layout.fragment_mygamelist, null, false, component);
    }

    public static FragmentMyGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_mygamelist; the cast relies on the helper
        // having built the binding for that layout id.
        return (FragmentMyGameListBinding) bind(component, view, R.layout.fragment_mygamelist);
    }
}
