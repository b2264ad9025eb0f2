/*
 * Holds typed references to the six views of the order_item layout: a divider View, four TextViews
 * and an ImageView. The protected constructor receives the views already located and stores them
 * in final fields. The static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.order_item, using DataBindingUtil's default component when none is given. No bindable
 * variables are declared, so every value shown in these views is written by the caller directly.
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

public abstract class OrderItemBindingBase extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView orderIdTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final ImageView typeIcon;

    /**
     * Views must arrive in this parameter order; passing two TextViews swapped would compile and
     * silently exchange the fields.
     */
    protected OrderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomLine,
            TextView moneyTv,
            TextView nameTv,
            TextView orderIdTv,
            TextView timeTv,
            ImageView typeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.moneyTv = moneyTv;
        this.nameTv = nameTv;
        this.orderIdTv = orderIdTv;
        this.timeTv = timeTv;
        this.typeIcon = typeIcon;
    }

    @NonNull
    public static OrderItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderItemBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.order_item, root, attachToRoot, component);
    }

    @NonNull
    public static OrderItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): inflated standalone and not attached to a
        // parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an order_item layout.
        return (OrderItemBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.order_item);
    }
}
