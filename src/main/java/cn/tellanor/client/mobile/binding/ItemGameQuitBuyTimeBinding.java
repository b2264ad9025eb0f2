/*
 * Holds the views of the item_game_quit_buy_time layout, two LinearLayouts and three TextViews, as
 * final fields set once in the constructor. Callers get an instance from the static inflate
 * overloads, which build a fresh view tree from that layout, or from bind, which attaches to a
 * tree already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

public abstract class ItemGameQuitBuyTimeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buyTimeLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView hintText;
    /**
     * Stores the five views as given; the two LinearLayout parameters share a type, as do the
     * three TextViews, so only argument order keeps each view in its right field.
     */
    protected ItemGameQuitBuyTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buyTimeLayout, LinearLayout timeLayout, TextView titleText, TextView priceText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyTimeLayout = buyTimeLayout;
        this.timeLayout = timeLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.hintText = hintText;
    }
    @NonNull
    public static ItemGameQuitBuyTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false uses root, if non-null, only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGameQuitBuyTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGameQuitBuyTimeBinding>inflateInternal(inflater, R.layout.item_game_quit_buy_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGameQuitBuyTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGameQuitBuyTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent, the returned root view has no container layout parameters until it is
        // added somewhere.
        return ViewDataBinding.<ItemGameQuitBuyTimeBinding>inflateInternal(inflater, R.layout.item_game_quit_buy_time, null, false, bindingComponent);
    }
    public static ItemGameQuitBuyTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGameQuitBuyTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGameQuitBuyTimeBinding)bind(component, view, R.layout.item_game_quit_buy_time);
    }
}
