/*
 * Declares the binding for item_find_multi_sub_top_img_460_460_bottom_title, a cell with a
 * coverImage ImageView and a titleText TextView. It has no variables, so callers set the image and
 * text on these views directly. The static inflate and bind overloads without a component use
 * DataBindingUtil's default one. They delegate to overloads that pass the layout id to
 * ViewDataBinding to build the concrete binding.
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
 * Binding for item_find_multi_sub_top_img_460_460_bottom_title.
 * A 460x460 cell with a title (template 25).
 */
public abstract class ItemFindMulti460Binding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses pass the views found for the cover image and the title, in that order.
     */
    protected ItemFindMulti460Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemFindMulti460Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindMulti460Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view is not
        // added to it.
        return ViewDataBinding.<ItemFindMulti460Binding>inflateInternal(inflater, R.layout.item_find_multi_sub_top_img_460_460_bottom_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFindMulti460Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindMulti460Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the view is not attached and its params are not resolved against a
        // parent.
        return ViewDataBinding.<ItemFindMulti460Binding>inflateInternal(inflater, R.layout.item_find_multi_sub_top_img_460_460_bottom_title, null, false, component);
    }

    public static ItemFindMulti460Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindMulti460Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the lookup to return this type.
        return (ItemFindMulti460Binding) bind(component, view, R.layout.item_find_multi_sub_top_img_460_460_bottom_title);
    }
}
