/*
 * Declares the image, title, desc and play button views of
 * item_home_multi_child_new_img_text_450_210_ver_list and provides the inflate and bind entry
 * points for it. Short overloads pass DataBindingUtil's default component on to the deprecated
 * ones, which hand the layout id to inflateInternal or to the library's bind. A subclass fills the
 * four final fields through the protected constructor. No bindable variable is declared, so the
 * fields are the only way to reach the views.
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
 * Binding for item_home_multi_child_new_img_text_450_210_ver_list.
 * A 450x210 cell with texts (template 30).
 */
public abstract class ItemParent450Binding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView playButton;

    /**
     * Views must be passed in the order image, title, desc, playButton. Image and playButton share
     * a type, as do title and desc, so a swap would still compile.
     */
    protected ItemParent450Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title, TextView desc, ImageView playButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.desc = desc;
        this.playButton = playButton;
    }

    @NonNull
    public static ItemParent450Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemParent450Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemParent450Binding>inflateInternal(inflater, R.layout.item_home_multi_child_new_img_text_450_210_ver_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemParent450Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemParent450Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, as the single-argument inflate requests.
        return ViewDataBinding.<ItemParent450Binding>inflateInternal(inflater, R.layout.item_home_multi_child_new_img_text_450_210_ver_list, null, false, component);
    }

    public static ItemParent450Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemParent450Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to this type to hold.
        return (ItemParent450Binding) bind(component, view, R.layout.item_home_multi_child_new_img_text_450_210_ver_list);
    }
}
