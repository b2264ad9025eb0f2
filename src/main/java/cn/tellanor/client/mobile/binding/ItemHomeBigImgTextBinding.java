/*
 * Exposes three views of the item_home_multi_child_new_ver_big_img_text_list layout as public
 * final fields: an ImageView, an OosImageView and a TellanorTextView. The inflate overloads build
 * the layout, optionally under a parent, and the bind overloads wrap an existing view. Each
 * overload without a component forwards to its sibling with DataBindingUtil's default component.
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
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.client.mobile.widget.tellanor.TellanorTextView;

/**
 * 首页多子项大图文字列表的item布局
 */
public abstract class ItemHomeBigImgTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final OosImageView oosImageView;
    @NonNull
    public final TellanorTextView tellanorText;

    /**
     * Only subclasses call this. The three views are stored once, and their order here must match
     * the order the subclass passes.
     */
    protected ItemHomeBigImgTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, OosImageView oosImageView, TellanorTextView tellanorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.oosImageView = oosImageView;
        this.tellanorText = tellanorText;
    }



    @NonNull
    public static ItemHomeBigImgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When inflating into a list item, attachToRoot must be false because the list adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBigImgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal selects the concrete binding by this layout id, so the id must match the
        // layout the fields describe.
        return ViewDataBinding.<ItemHomeBigImgTextBinding>inflateInternal(inflater, R.layout.item_home_multi_child_new_ver_big_img_text_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBigImgTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBigImgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the returned view has no container layout params until the
        // caller attaches it.
        return ViewDataBinding.<ItemHomeBigImgTextBinding>inflateInternal(inflater, R.layout.item_home_multi_child_new_ver_big_img_text_list, null, false, component);
    }

    public static ItemHomeBigImgTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBigImgTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, since the lookup is keyed by the layout id.
        return ViewDataBinding.<ItemHomeBigImgTextBinding>bind(component, view, R.layout.item_home_multi_child_new_ver_big_img_text_list);
    }
}
