/*
 * Abstract binding type for an extension list row. It exposes the cover image, three text views
 * and the action button, plus four bindable string properties. Callers set name, desc, price and
 * imageUrl through the abstract setters, which a concrete binding implements. The static inflate
 * and bind use the item_game_extend_item layout id and always the default component.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import cn.tellanor.client.mobile.widget.OosImageView;

/**
 * Row of a game extension (serial): cover, name, description, price and the use button.
 */
public abstract class ExtendItemBinding extends ViewDataBinding {
    @NonNull
    public final OosImageView cover;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final Button actionButton;

    /**
     * Protected, so only subclasses write it directly; the abstract setter is the public way to
     * change it.
     */
    @Bindable
    protected String name;

    @Bindable
    protected String desc;

    @Bindable
    protected String price;

    @Bindable
    protected String imageUrl;

    /**
     * Views arrive in the order cover, name, description, price, button; the three TextViews share
     * a type, so swapping them would still compile.
     */
    protected ExtendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OosImageView cover,
            TextView nameText,
            TextView descText,
            TextView priceText,
            Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.nameText = nameText;
        this.descText = descText;
        this.priceText = priceText;
        this.actionButton = actionButton;
    }

    /**
     * Null is accepted for each of these values.
     */
    public abstract void setName(@Nullable String name);

    public abstract void setDesc(@Nullable String desc);

    public abstract void setPrice(@Nullable String price);

    public abstract void setImageUrl(@Nullable String imageUrl);

    @NonNull
    public static ExtendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Always uses the default component; no overload takes another.
        return ViewDataBinding.<ExtendItemBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_game_extend_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExtendItemBinding bind(@NonNull View view) {
        // The cast succeeds only for the root of an item_game_extend_item layout.
        return (ExtendItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, cn.tellanor.client.mobile.R.layout.item_game_extend_item);
    }
}
