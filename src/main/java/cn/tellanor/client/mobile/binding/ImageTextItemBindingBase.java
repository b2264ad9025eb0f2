/*
 * Exposes the four named views of item_find_multi_big_img_1008_600 as final fields set once by a
 * subclass constructor: an image, a title and two ImageTextView counters. The public inflate and
 * bind overloads without a component supply DataBindingUtil's default component. They pass through
 * to the deprecated overloads that take one, which call ViewDataBinding.inflateInternal or bind
 * with the layout id. The class declares no bindable variables, so these fields are the only
 * handle on the views.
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
import cn.tellanor.gamecontrol.view.widget.ImageTextView;

/**
 * Binding for item_find_multi_big_img_1008_600.
 * Template 23: big picture with title, like and comment counts.
 */
public abstract class ImageTextItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageTextView zanText;
    @NonNull
    public final ImageTextView commentText;

    /**
     * The views arrive in mapped slot order 1 to 4; this constructor only stores them and triggers
     * no rebinding.
     */
    protected ImageTextItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView titleText, ImageTextView zanText, ImageTextView commentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.zanText = zanText;
        this.commentText = commentText;
    }

    @NonNull
    public static ImageTextItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ImageTextItemBindingBase>inflateInternal(inflater, R.layout.item_find_multi_big_img_1008_600, root, attachToRoot, component);
    }

    @NonNull
    public static ImageTextItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument deprecated overload, which inflates with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImageTextItemBindingBase>inflateInternal(inflater, R.layout.item_find_multi_big_img_1008_600, null, false, component);
    }

    public static ImageTextItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this same layout.
        return (ImageTextItemBindingBase) bind(component, view, R.layout.item_find_multi_big_img_1008_600);
    }
}
