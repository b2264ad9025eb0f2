/*
 * Binds item_home_multi_hot_action: a title, a more link and a HorInterceptRecyclerView list,
 * exposed as public final fields. Its fields and constructor have the same shape as the binding
 * for item_home_multi_hor_hot_action. The two are still distinct classes tied to distinct layouts,
 * so one cannot be cast to the other. The inflate and bind overloads all end in library calls
 * keyed by this layout id.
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
import cn.tellanor.client.mobile.home.wedgit.HorInterceptRecyclerView;

/**
 * Binding for item_home_multi_hot_action.
 * Template 4: module title, more link and a horizontal list of sub items.
 */
public abstract class ItemHomeHotBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final HorInterceptRecyclerView list;

    /**
     * titleText and moreText share a type, so a subclass passing them in swapped order would still
     * compile.
     */
    protected ItemHomeHotBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView moreText, HorInterceptRecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.moreText = moreText;
        this.list = list;
    }

    @NonNull
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root only lends layout parameters unless attachToRoot is true.
        return ViewDataBinding.<ItemHomeHotBinding>inflateInternal(inflater, R.layout.item_home_multi_hot_action, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller sizes and attaches the view.
        return ViewDataBinding.<ItemHomeHotBinding>inflateInternal(inflater, R.layout.item_home_multi_hot_action, null, false, component);
    }

    public static ItemHomeHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeHotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of item_home_multi_hot_action.
        return (ItemHomeHotBinding) bind(component, view, R.layout.item_home_multi_hot_action);
    }
}
