/*
 * Abstract binding for the item_game_quit_svip_info layout that exposes an icon, a label and their
 * LinearLayout container. It provides static factories that either inflate the layout or wrap a
 * view already inflated from it. The short forms pass DataBindingUtil's default component on to
 * the deprecated forms that take it explicitly.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

public abstract class ItemGameQuitSvipInfoBinding extends ViewDataBinding {
    /**
     * All three view fields are final, set once in the constructor and marked non-null.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    /**
     * Parameter order here (icon, container, label) is the order subclasses must pass the resolved
     * views in.
     */
    protected ItemGameQuitSvipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout container
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
    @NonNull
    public static ItemGameQuitSvipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGameQuitSvipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters and may be null.
        return (ItemGameQuitSvipInfoBinding)inflateInternal(inflater, R.layout.item_game_quit_svip_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGameQuitSvipInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGameQuitSvipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and returned unattached, so its root layout
        // attributes have no container to resolve against.
        return (ItemGameQuitSvipInfoBinding)inflateInternal(inflater, R.layout.item_game_quit_svip_info, null, false, bindingComponent);
    }
    public static ItemGameQuitSvipInfoBinding bind(@NonNull View view) {
        // The given view must be the root of an inflated item_game_quit_svip_info layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGameQuitSvipInfoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only when the base bind returns a binding for this same layout id.
        return (ItemGameQuitSvipInfoBinding)bind(bindingComponent, view, R.layout.item_game_quit_svip_info);
    }
}
