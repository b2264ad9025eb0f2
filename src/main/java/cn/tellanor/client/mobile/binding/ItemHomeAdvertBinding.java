/*
 * Wraps the item_home_multi_advert layout and exposes its picture as image. inflate creates the
 * layout and its binding together, while bind attaches to an existing view tree. Every overload
 * resolves to the same layout id before the subclass fills the final field.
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
 * Binding for item_home_multi_advert.
 * Template 1: one advert picture; the row opens the advert action.
 */
public abstract class ItemHomeAdvertBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * image is assigned once here, and no code in this class writes to it afterwards.
     */
    protected ItemHomeAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemHomeAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeAdvertBinding>inflateInternal(inflater, R.layout.item_home_multi_advert, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument overload, which inflates with no parent and
        // without attaching, so the caller adds the root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeAdvertBinding>inflateInternal(inflater, R.layout.item_home_multi_advert, null, false, component);
    }

    public static ItemHomeAdvertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeAdvertBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding found for this view under item_home_multi_advert is
        // of this type.
        return (ItemHomeAdvertBinding) bind(component, view, R.layout.item_home_multi_advert);
    }
}
