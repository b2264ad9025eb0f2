/*
 * Declares the abstract binding for a discover item with a title text, a picture and two
 * ImageTextView counters. It has no bindable variables, so it only exposes the four views for
 * calling code to fill. The static helpers either inflate
 * R.layout.item_find_multi_right_img_460_240_left_title or bind an existing view. When no
 * component is given, they pass DataBindingUtil's default component.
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
 * Binding for item_find_multi_right_img_460_240_left_title.
 * Template 24: title left of a 460x240 picture, with like and comment counts.
 */
public abstract class ItemFindRightImgLeftTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageTextView zanText;
    @NonNull
    public final ImageTextView commentText;

    /**
     * The subclass has already resolved these views from its slot array; this constructor only
     * stores them.
     */
    protected ItemFindRightImgLeftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView image, ImageTextView zanText, ImageTextView commentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.image = image;
        this.zanText = zanText;
        this.commentText = commentText;
    }

    @NonNull
    public static ItemFindRightImgLeftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindRightImgLeftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every other helper ends in one of the two overloads that take an explicit component.
        // With attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<ItemFindRightImgLeftTitleBinding>inflateInternal(inflater, R.layout.item_find_multi_right_img_460_240_left_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFindRightImgLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindRightImgLeftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view comes back unattached.
        return ViewDataBinding.<ItemFindRightImgLeftTitleBinding>inflateInternal(inflater, R.layout.item_find_multi_right_img_460_240_left_title, null, false, component);
    }

    public static ItemFindRightImgLeftTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindRightImgLeftTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so it must be the binding created for this layout id.
        return (ItemFindRightImgLeftTitleBinding) bind(component, view, R.layout.item_find_multi_right_img_460_240_left_title);
    }
}
