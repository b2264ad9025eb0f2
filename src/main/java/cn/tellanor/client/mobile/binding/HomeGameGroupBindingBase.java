/*
 * Exposes the views of item_home_multi_sub_parent_new_big_488_208_ver_list as typed final fields:
 * a horizontal list, a big image and three text views. A concrete subclass supplies the views
 * through the protected constructor. Callers get an instance either by inflating the layout or by
 * binding a view already inflated from it. The three-argument inflate and the no-root overload
 * both end in the four-argument one, which passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.home.wedgit.HorInterceptRecyclerView;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.client.mobile.widget.tellanor.TellanorTextView;

public abstract class HomeGameGroupBindingBase extends ViewDataBinding {
    @NonNull
    public final HorInterceptRecyclerView list;
    @NonNull
    public final OosImageView bigImage;
    @NonNull
    public final TellanorTextView moreText;
    @NonNull
    public final TellanorTextView bigTitleText;
    @NonNull
    public final TellanorTextView titleText;

    /**
     * Only stores the views it is given and registers no contained binding, so every field here is
     * a plain widget reference fixed for the binding's lifetime.
     */
    protected HomeGameGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            HorInterceptRecyclerView list,
            OosImageView bigImage,
            TellanorTextView moreText,
            TellanorTextView bigTitleText,
            TellanorTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.bigImage = bigImage;
        this.moreText = moreText;
        this.bigTitleText = bigTitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static HomeGameGroupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeGameGroupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeGameGroupBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_home_multi_sub_parent_new_big_488_208_ver_list, root, attachToRoot, component);
    }

    @NonNull
    public static HomeGameGroupBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeGameGroupBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeGameGroupBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this same layout, because the library
        // picks the binding class by the layout id passed here.
        return (HomeGameGroupBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.item_home_multi_sub_parent_new_big_488_208_ver_list);
    }
}
