/*
 * Holds the single OosImageView of item_home_multi_child_new_img_hor_list as imageView. Inflating
 * creates the views from that layout, and binding attaches to views already inflated from it.
 * Every overload without a component falls back to DataBindingUtil's default. All inflate
 * overloads reach the four-argument one, which calls ViewDataBinding.inflateInternal.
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

public abstract class HorImgItemBinding extends ViewDataBinding {
    @NonNull
    public final OosImageView imageView;

    protected HorImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OosImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static HorImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HorImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HorImgItemBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_home_multi_child_new_img_hor_list, root, attachToRoot, component);
    }

    @NonNull
    public static HorImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the four-argument overload with a null root and attachToRoot false, so the
        // returned view has no parent yet.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HorImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HorImgItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the library bind; the cast holds only when the view comes from this
        // layout.
        return (HorImgItemBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.item_home_multi_child_new_img_hor_list);
    }
}
