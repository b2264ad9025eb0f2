/*
 * Declares the binding type for item_steam_price: four public views looked up by id and the static
 * inflate and bind entry points. The views are two text views for description and price, a
 * used-tip text view and a check image. The concrete binding maps the layout and hands the views
 * to the protected constructor. Because the fields are final, they stay fixed for the binding's
 * life. Overloads called without a component use DataBindingUtil's default one.
 */
package cn.tellanor.client.mobile.databinding;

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
 * Binding for item_steam_price.
 * A rentable Steam account with its price and selection mark.
 */
public abstract class SteamPriceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView usedTip;
    /**
     * The selection mark's image view; nothing in this binding sets its state, so callers drive it
     * directly.
     */
    @NonNull
    public final ImageView check;

    /**
     * The subclass passes mapBindings slots 1 to 4 in this order: description, price, usedTip,
     * check. The two lists must stay in the same order.
     */
    protected SteamPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, TextView price, TextView usedTip, ImageView check) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.price = price;
        this.usedTip = usedTip;
        this.check = check;
    }

    @NonNull
    public static SteamPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SteamPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<SteamPriceItemBinding>inflateInternal(inflater, R.layout.item_steam_price, root, attachToRoot, component);
    }

    @NonNull
    public static SteamPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SteamPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the item's
        // root goes.
        return ViewDataBinding.<SteamPriceItemBinding>inflateInternal(inflater, R.layout.item_steam_price, null, false, component);
    }

    public static SteamPriceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SteamPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the binding to item_steam_price, so the returned binding can be cast
        // to this type.
        return (SteamPriceItemBinding) bind(component, view, R.layout.item_steam_price);
    }
}
