/*
 * Binds item_home_multi_action, exposing its picture, title and description as public final
 * fields. The constructor only stores the views its subclass found. The inflate overloads create
 * the layout through the library, and the bind overloads wrap an existing root. Both are keyed by
 * the same layout id.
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
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_home_multi_action.
 * Template 2: picture, title and description; the root opens the action.
 */
public abstract class ItemHomeHotActionBinding extends ViewDataBinding {
    /**
     * The picture view; this binding sets no image, so whoever holds it loads one.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;

    /**
     * The image comes first, then titleText and descText. The two TextViews share a type, so only
     * reading the subclass confirms their order.
     */
    protected ItemHomeHotActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.descText = descText;
    }

    @NonNull
    public static ItemHomeHotActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeHotActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeHotActionBinding>inflateInternal(inflater, R.layout.item_home_multi_action, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeHotActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeHotActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller places the root view.
        return ViewDataBinding.<ItemHomeHotActionBinding>inflateInternal(inflater, R.layout.item_home_multi_action, null, false, component);
    }

    public static ItemHomeHotActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeHotActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_home_multi_action.
        return (ItemHomeHotActionBinding) bind(component, view, R.layout.item_home_multi_action);
    }
}
