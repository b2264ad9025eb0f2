/*
 * Declares the typed holder for fragment_game_list, whose one exposed view is the
 * StateRecyclerView listView. The concrete subclass supplies listView through the protected
 * constructor. The static inflate and bind helpers all go through ViewDataBinding with the
 * fragment_game_list layout id, and the short forms add DataBindingUtil's default component.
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
 * Binding for fragment_game_list.
 * A game list page (GameListPresenter, the list logic of GameListFragment); its list is listView.
 */
public abstract class FragmentGameListBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView listView;

    /**
     * _localFieldCount is passed on unchanged; the subclass gives 0, since nothing in this layout
     * is observed.
     */
    protected FragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentGameListBinding>inflateInternal(inflater, R.layout.fragment_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a view tree itself.
        return ViewDataBinding.<FragmentGameListBinding>inflateInternal(inflater, R.layout.fragment_game_list, null, false, component);
    }

    public static FragmentGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_game_list, the layout id passed
        // along with it.
        return (FragmentGameListBinding) bind(component, view, R.layout.fragment_game_list);
    }
}
