/*
 * Gives callers a typed handle on include_game_search_header, whose one exposed view is
 * searchButton, together with static ways to get one. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to its matching overload. That overload
 * asks ViewDataBinding to inflate or bind the layout and return the concrete subclass.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for include_game_search_header.
 * Header of the game search screen: the search button (GameSearchActivity).
 */
public abstract class GameSearchHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView searchButton;

    /**
     * Only stores the view the subclass found; the local field count goes to ViewDataBinding
     * unchanged.
     */
    protected GameSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
    }

    @NonNull
    public static GameSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether
        // the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<GameSearchHeaderBinding>inflateInternal(inflater, R.layout.include_game_search_header, root, attachToRoot, component);
    }

    @NonNull
    public static GameSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GameSearchHeaderBinding>inflateInternal(inflater, R.layout.include_game_search_header, null, false, component);
    }

    public static GameSearchHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameSearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from include_game_search_header.
        return (GameSearchHeaderBinding) bind(component, view, R.layout.include_game_search_header);
    }
}
