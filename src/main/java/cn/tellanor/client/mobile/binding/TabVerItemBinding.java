/*
 * Handles for one portrait list cell built from item_home_multi_child_new_ver_img_text_list, which
 * pairs an image with a title text. The constructor stores the two views the concrete binding has
 * already located. Since the layout declares no variables, callers set the picture and the title
 * through the public fields. All inflate and bind overloads go through ViewDataBinding with this
 * layout's id; the shorter ones add DataBindingUtil's default component first.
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
 * Binding for item_home_multi_child_new_ver_img_text_list.
 * A portrait cell with a title (template 18 and the recommended games of the game detail page).
 */
public abstract class TabVerItemBinding extends ViewDataBinding {
    /**
     * Found by the id image_view in the concrete binding; never null after construction.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Found by the id title_text; its text is whatever the caller last set, because no binding
     * pass writes it.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The argument order, image then title, matches slots 1 and 2 of the concrete binding.
     */
    protected TabVerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @NonNull
    public static TabVerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the cell is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabVerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TabVerItemBinding>inflateInternal(inflater, R.layout.item_home_multi_child_new_ver_img_text_list, root, attachToRoot, component);
    }

    @NonNull
    public static TabVerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabVerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root has no layout parameters from a container.
        return ViewDataBinding.<TabVerItemBinding>inflateInternal(inflater, R.layout.item_home_multi_child_new_ver_img_text_list, null, false, component);
    }

    public static TabVerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabVerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (TabVerItemBinding) bind(component, view, R.layout.item_home_multi_child_new_ver_img_text_list);
    }
}
