/*
 * Offers typed access to the picImage ImageView and nameText TextView of
 * item_my_game_list_sub_hot_recommend, plus static factories that inflate that layout or bind an
 * inflated view. The plain overloads supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones. Those hand the fixed layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
 * Binding for item_my_game_list_sub_hot_recommend.
 * One recommended game of the my-games list.
 */
public abstract class SimailerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView picImage;
    @NonNull
    public final TextView nameText;

    /**
     * The generated subclass passes in the views it found in slots 1 and 2.
     */
    protected SimailerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView picImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picImage = picImage;
        this.nameText = nameText;
    }

    @NonNull
    public static SimailerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimailerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<SimailerItemBinding>inflateInternal(inflater, R.layout.item_my_game_list_sub_hot_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static SimailerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument overload, which inflates with a null parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimailerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SimailerItemBinding>inflateInternal(inflater, R.layout.item_my_game_list_sub_hot_recommend, null, false, component);
    }

    public static SimailerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimailerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Only views inflated from item_my_game_list_sub_hot_recommend fit, since this layout id
        // is fixed.
        return (SimailerItemBinding) bind(component, view, R.layout.item_my_game_list_sub_hot_recommend);
    }
}
