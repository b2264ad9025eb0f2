/*
 * Abstract binding for the 488x208 home cell, holding its image and title views and offering
 * static factories for its layout. Every factory ends in inflateInternal or bind with the same
 * layout id; the overloads without a component use DataBindingUtil's default one.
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
 * Binding for item_home_multi_child_new_img_488_208_hor_list.
 * A 488x208 cell (templates 19 and 21).
 */
public abstract class Ver488M208ItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses pass the image and title views taken from their mapped slots; both land in final
     * fields.
     */
    protected Ver488M208ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @NonNull
    public static Ver488M208ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads taking an explicit component are deprecated; the non-deprecated ones forward
     * to them with the default component.
     */
    @Deprecated
    @NonNull
    public static Ver488M208ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<Ver488M208ItemBinding>inflateInternal(inflater, R.layout.item_home_multi_child_new_img_488_208_hor_list, root, attachToRoot, component);
    }

    @NonNull
    public static Ver488M208ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the deprecated inflater-and-component overload, which inflates without a
        // parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Ver488M208ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot: the caller must place binding.getRoot() in a parent.
        return ViewDataBinding.<Ver488M208ItemBinding>inflateInternal(inflater, R.layout.item_home_multi_child_new_img_488_208_hor_list, null, false, component);
    }

    public static Ver488M208ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Ver488M208ItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for an existing view of this layout and casts it to this class.
        return (Ver488M208ItemBinding) bind(component, view, R.layout.item_home_multi_child_new_img_488_208_hor_list);
    }
}
