/*
 * Exposes the single ImageView of item_home_multi_child_new_img_424_264_hor_list as imageView, set
 * once through the constructor by Multi424M264ItemBindingImpl. The static helpers either inflate
 * that layout through ViewDataBinding.inflateInternal or wrap an already inflated view through
 * bind with the same layout id. The non-deprecated helpers pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component-taking forms.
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

/**
 * Binding for item_home_multi_child_new_img_424_264_hor_list.
 * A 424x264 picture cell (template 20).
 */
public abstract class Multi424M264ItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    protected Multi424M264ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static Multi424M264ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Multi424M264ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<Multi424M264ItemBinding>inflateInternal(inflater, R.layout.item_home_multi_child_new_img_424_264_hor_list, root, attachToRoot, component);
    }

    @NonNull
    public static Multi424M264ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout parameters are not applied until the
        // view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Multi424M264ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Multi424M264ItemBinding>inflateInternal(inflater, R.layout.item_home_multi_child_new_img_424_264_hor_list, null, false, component);
    }

    public static Multi424M264ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Multi424M264ItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (Multi424M264ItemBinding) bind(component, view, R.layout.item_home_multi_child_new_img_424_264_hor_list);
    }
}
