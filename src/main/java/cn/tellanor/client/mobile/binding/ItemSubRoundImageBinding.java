/*
 * Typed handle to an inflated item_home_multi_hor_hot_sub_action layout that exposes its image and
 * title views as final fields. Every static inflate and bind overload ends in the data binding
 * library with this one layout id. The library returns the ItemSubRoundImageBindingImpl that fills
 * the fields. Overloads that take no component pass the default one from DataBindingUtil, so both
 * paths build the same binding.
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
 * Binding for item_home_multi_hor_hot_sub_action.
 * A round picture cell of the template 11 list.
 */
public abstract class ItemSubRoundImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    /**
     * The local field count tells the base class how many observable fields to watch; the subclass
     * passes 0.
     */
    protected ItemSubRoundImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static ItemSubRoundImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubRoundImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSubRoundImageBinding>inflateInternal(inflater, R.layout.item_home_multi_hor_hot_sub_action, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubRoundImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubRoundImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the root view gets no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemSubRoundImageBinding>inflateInternal(inflater, R.layout.item_home_multi_hor_hot_sub_action, null, false, component);
    }

    public static ItemSubRoundImageBinding bind(@NonNull View view) {
        // Use this on a view that was already inflated from this layout, for example the item view
        // of a list holder.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubRoundImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library builds the binding class registered for this layout
        // id.
        return (ItemSubRoundImageBinding) bind(component, view, R.layout.item_home_multi_hor_hot_sub_action);
    }
}
