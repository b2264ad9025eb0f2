/*
 * Exposes three views of the game_list_empty layout: a FrameLayout, a LinearLayout and a TextView.
 * It creates the binding by inflating that layout or by wrapping an already inflated view. As in
 * the sibling bindings, every shortcut overload adds DataBindingUtil's default component and ends
 * in either inflateInternal or bind. Both calls name game_list_empty, and they must stay in
 * agreement. The constructor only stores the three views, because nothing here is included or
 * observed.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class GameListEmptyBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flList;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final TextView tvStartGame;

    protected GameListEmptyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flList,
            LinearLayout llEmpty,
            TextView tvStartGame) {
        // The local field count goes straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.flList = flList;
        this.llEmpty = llEmpty;
        this.tvStartGame = tvStartGame;
    }

    @NonNull
    public static GameListEmptyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, and only fills in the default component,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameListEmptyBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the view is added to root during inflation.
        // Adding it again would throw, because a view can have only one parent.
        return ViewDataBinding.<GameListEmptyBaseBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.game_list_empty, root, attachToRoot, component);
    }

    @NonNull
    public static GameListEmptyBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the views with no parent and unattached. The FrameLayout and LinearLayout fields
        // are usable at once, even before the root is shown.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GameListEmptyBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameListEmptyBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view inflated from game_list_empty. The cast depends on the mapper
        // returning this type for that id.
        return (GameListEmptyBaseBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.game_list_empty);
    }
}
