/*
 * Describes the item_home_multi_big_img_970_970_view_sub row, which holds a spacer view and two
 * included bindings, one for the banner and one for the single card. The constructor stores both
 * children and registers each as contained, so the row and its parts form one binding tree. The
 * inflate and bind overloads all end in library calls keyed by this layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_home_multi_big_img_970_970_view_sub.
 * Template 29: either the banner of several cards or one card; the row shows one of the two
 * included parts.
 */
public abstract class ItemHomeBigImgSubBinding extends ViewDataBinding {
    /**
     * The view found for banner_space; unlike the other two fields it is a plain view, not a
     * binding.
     */
    @NonNull
    public final View bannerSpace;
    @NonNull
    public final ItemHomeBanner970Binding bannerBinding;
    @NonNull
    public final ItemHomeBigImgTextBinding2 singleBinding;

    protected ItemHomeBigImgSubBinding(Object _bindingComponent, View _root, int _localFieldCount, View bannerSpace, ItemHomeBanner970Binding bannerBinding, ItemHomeBigImgTextBinding2 singleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerSpace = bannerSpace;
        this.bannerBinding = bannerBinding;
        // Marks the banner binding as contained by this one; the subclass then forwards
        // invalidation, lifecycle and execution to it.
        setContainedBinding(this.bannerBinding);
        this.singleBinding = singleBinding;
        // Done for the single card too, in the order the subclass later executes the children:
        // banner first.
        setContainedBinding(this.singleBinding);
    }

    @NonNull
    public static ItemHomeBigImgSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBigImgSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeBigImgSubBinding>inflateInternal(inflater, R.layout.item_home_multi_big_img_970_970_view_sub, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBigImgSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBigImgSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root to its
        // container.
        return ViewDataBinding.<ItemHomeBigImgSubBinding>inflateInternal(inflater, R.layout.item_home_multi_big_img_970_970_view_sub, null, false, component);
    }

    public static ItemHomeBigImgSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBigImgSubBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeBigImgSubBinding) bind(component, view, R.layout.item_home_multi_big_img_970_970_view_sub);
    }
}
