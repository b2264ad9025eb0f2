/*
 * Gives a typed handle on item_grid_img, exposing its imageView, together with static ways to
 * create or attach one. Overloads without a component pass DataBindingUtil's default component to
 * their matching overload, and that overload calls ViewDataBinding to inflate or bind the layout
 * and return the concrete subclass.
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
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_grid_img.
 * A picture of the discover grid (imageView).
 */
public abstract class HeadItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * Keeps the ImageView the subclass located; the local field count goes to ViewDataBinding.
     */
    protected HeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static HeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root provides layout parameters and attachToRoot decides whether
        // the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<HeadItemBinding>inflateInternal(inflater, R.layout.item_grid_img, root, attachToRoot, component);
    }

    @NonNull
    public static HeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeadItemBinding>inflateInternal(inflater, R.layout.item_grid_img, null, false, component);
    }

    public static HeadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_grid_img.
        return (HeadItemBinding) bind(component, view, R.layout.item_grid_img);
    }
}
