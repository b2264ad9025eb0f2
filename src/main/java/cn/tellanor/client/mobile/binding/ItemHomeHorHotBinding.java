/*
 * Binds item_home_multi_hor_hot_action: a title, a more link and a HorInterceptRecyclerView list,
 * exposed as public final fields for the code that fills them. Its inflate and bind overloads
 * reduce to two library calls keyed by that layout id. The shorter overloads only supply the
 * default component.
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
 * Binding for item_home_multi_hor_hot_action.
 * Template 11: module title, more link and a horizontal list of round pictures.
 */
public abstract class ItemHomeHorHotBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView moreText;
    /**
     * Typed as HorInterceptRecyclerView, so the view at slot 3 of the subclass must be that class
     * or the cast there fails.
     */
    @NonNull
    public final HorInterceptRecyclerView list;

    /**
     * Views arrive as titleText, moreText and list. titleText and moreText share a type, so
     * swapping them compiles and silently mislabels them.
     */
    protected ItemHomeHorHotBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView moreText, HorInterceptRecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.moreText = moreText;
        this.list = list;
    }

    @NonNull
    public static ItemHomeHorHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeHorHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the row to root at once; false leaves adding it to the caller.
        return ViewDataBinding.<ItemHomeHorHotBinding>inflateInternal(inflater, R.layout.item_home_multi_hor_hot_action, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeHorHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeHorHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeHorHotBinding>inflateInternal(inflater, R.layout.item_home_multi_hor_hot_action, null, false, component);
    }

    public static ItemHomeHorHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeHorHotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is item_home_multi_hor_hot_action.
        return (ItemHomeHorHotBinding) bind(component, view, R.layout.item_home_multi_hor_hot_action);
    }
}
