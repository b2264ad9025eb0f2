/*
 * Declares the three views of item_home_multi_any_category_action as public final fields: a title,
 * a HorInterceptRecyclerView list and a seek bar. The subclass finds them by id and passes them to
 * the constructor. Callers then drive the title, list and seek bar through these fields. The plain
 * inflate and bind entry points each forward to a deprecated overload that takes a binding
 * component.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.home.wedgit.HorInterceptRecyclerView;

/**
 * Binding for item_home_multi_any_category_action.
 * Template 14: a horizontal grid of categories and a seek bar that follows its scroll.
 */
public abstract class ItemHomeAnyCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final HorInterceptRecyclerView list;
    @NonNull
    public final SeekBar seekBar;

    /**
     * Parameters must stay in the same order as the subclass's casts of slots 1, 2 and 3. Because
     * the three types differ, any reordering makes construction fail with ClassCastException.
     */
    protected ItemHomeAnyCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, HorInterceptRecyclerView list, SeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.list = list;
        this.seekBar = seekBar;
    }

    @NonNull
    public static ItemHomeAnyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeAnyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeAnyCategoryBinding>inflateInternal(inflater, R.layout.item_home_multi_any_category_action, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeAnyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeAnyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeAnyCategoryBinding>inflateInternal(inflater, R.layout.item_home_multi_any_category_action, null, false, component);
    }

    public static ItemHomeAnyCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeAnyCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view under this layout id is of this type.
        return (ItemHomeAnyCategoryBinding) bind(component, view, R.layout.item_home_multi_any_category_action);
    }
}
