/*
 * Declares the binding for the empty search-result layout. It exposes no views and no variables,
 * so it only supplies the inflate and bind entry points that resolve
 * R.layout.layout_game_search_empty. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The Deprecated ones forward the caller's component to
 * inflateInternal or bind.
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

/**
 * Binding for layout_game_search_empty.
 * The empty result of a search.
 */
public abstract class LayoutGameSearchEmptyBinding extends ViewDataBinding {

    /**
     * Takes no view arguments, because the layout has no views found by id.
     */
    protected LayoutGameSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutGameSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the root its XML layout params without
        // adding it to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutGameSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutGameSearchEmptyBinding>inflateInternal(inflater, R.layout.layout_game_search_empty, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGameSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutGameSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag return a detached root for the caller to place.
        return ViewDataBinding.<LayoutGameSearchEmptyBinding>inflateInternal(inflater, R.layout.layout_game_search_empty, null, false, component);
    }

    public static LayoutGameSearchEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGameSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a layout_game_search_empty layout.
        return (LayoutGameSearchEmptyBinding) bind(component, view, R.layout.layout_game_search_empty);
    }
}
