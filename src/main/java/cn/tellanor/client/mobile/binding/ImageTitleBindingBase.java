/*
 * Exposes the cover image and name text of item_game_info_intro_game_img_text as final typed
 * fields, which a subclass fills through the protected constructor. Inflate overloads without a
 * component use DataBindingUtil's default. All of them end in the four-argument one, which calls
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads wrap a view already
 * inflated from that layout.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.client.mobile.widget.tellanor.TellanorTextView;

public abstract class ImageTitleBindingBase extends ViewDataBinding {
    @NonNull
    public final OosImageView coverImage;
    @NonNull
    public final TellanorTextView nameText;

    protected ImageTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            OosImageView coverImage,
            TellanorTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
    }

    @NonNull
    public static ImageTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageTitleBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_game_info_intro_game_img_text, root, attachToRoot, component);
    }

    @NonNull
    public static ImageTitleBindingBase inflate(@NonNull LayoutInflater inflater) {
        // A null root and attachToRoot false mean the view is created detached, and the caller
        // must add it to a parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTitleBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTitleBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this layout id, so the view must come
        // from this layout.
        return (ImageTitleBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.item_game_info_intro_game_img_text);
    }
}
