/*
 * Typed handle to an inflated item_game_category_parent_tab layout, exposing a plain indicator
 * view and a title text view. The inflate and bind overloads differ only in whether they create
 * the tree, attach it and choose a component. Every path passes the same layout id to the library,
 * which returns the ItemTabBindingImpl that fills both fields.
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
 * Binding for item_game_category_parent_tab.
 * A module tab of the game category page.
 */
public abstract class ItemTabBinding extends ViewDataBinding {
    /**
     * Typed as View, so only the base View methods are available without a cast.
     */
    @NonNull
    public final View indicator;
    @NonNull
    public final TextView title;

    /**
     * The subclass passes the views in slot order: indicator from slot 1, title from slot 2.
     */
    protected ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount, View indicator, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.title = title;
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is given and attachToRoot is true, the new view is added to root during
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_game_category_parent_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller sets layout parameters when adding the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_game_category_parent_tab, null, false, component);
    }

    public static ItemTabBinding bind(@NonNull View view) {
        // Works on a view already inflated from item_game_category_parent_tab, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class from the layout id, which is why the downcast is
        // valid.
        return (ItemTabBinding) bind(component, view, R.layout.item_game_category_parent_tab);
    }
}
