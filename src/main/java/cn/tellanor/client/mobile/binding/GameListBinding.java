/*
 * Exposes the single StateRecyclerView of fragment_game_list2 and offers several ways to create
 * the binding. Three overloads without a component are the ones to call: they pick
 * DataBindingUtil's default component and delegate to the deprecated overloads, which do the
 * actual inflateInternal or bind call. So the deprecated methods stay on every creation path, and
 * removing them would break the plain ones.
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
 * Binding for fragment_game_list2.
 * The game list page of GameListPresenter.
 */
public abstract class GameListBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView recyclerView;

    protected GameListBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list is the only view exposed, and the root is reached through the base class.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static GameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated four-argument overload, which is the one that actually
        // inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the view to root at once, while false
        // only borrows root's layout params.
        return ViewDataBinding.<GameListBinding>inflateInternal(inflater, R.layout.fragment_game_list2, root, attachToRoot, component);
    }

    @NonNull
    public static GameListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument deprecated overload below, not through the three-argument
        // form, and ends in the same detached inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and unattached, so the caller attaches the root view
        // itself.
        return ViewDataBinding.<GameListBinding>inflateInternal(inflater, R.layout.fragment_game_list2, null, false, component);
    }

    public static GameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_game_list2, and the cast assumes the mapper
        // maps that layout to this type.
        return (GameListBinding) bind(component, view, R.layout.fragment_game_list2);
    }
}
