/*
 * Gives typed access to the cover image and title views of the
 * item_home_multi_child_new_img_250_340_hor_list layout. The static inflate methods create a new
 * item and the bind methods wrap an existing one; both go through ViewDataBinding to build the
 * concrete subclass. With no variables declared, callers load the image and set the text
 * themselves.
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

import cn.tellanor.client.mobile.widget.OosImageView;

public abstract class ItemHomeMultiChildBinding extends ViewDataBinding {
    @NonNull
    public final OosImageView coverImage;
    @NonNull
    public final TextView titleText;

    /**
     * The cover image comes before the title. The two have different types, so a swapped order
     * fails to compile.
     */
    protected ItemHomeMultiChildBinding(Object _bindingComponent, View _root,
        int _localFieldCount, OosImageView coverImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemHomeMultiChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. If attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeMultiChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeMultiChildBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_home_multi_child_new_img_250_340_hor_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeMultiChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeMultiChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Has no parent and does not attach, so the caller must add the returned view to a
        // container.
        return ViewDataBinding.<ItemHomeMultiChildBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_home_multi_child_new_img_250_340_hor_list, null, false, component);
    }
    /**
     * Wraps views already inflated from the same layout instead of creating new ones.
     */
    public static ItemHomeMultiChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeMultiChildBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemHomeMultiChildBinding)bind(component, view, cn.tellanor.client.mobile.R.layout.item_home_multi_child_new_img_250_340_hor_list);
    }
}
