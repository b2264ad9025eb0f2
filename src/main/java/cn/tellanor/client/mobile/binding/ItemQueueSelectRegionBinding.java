/*
 * Typed holder for the item_queue_select_region layout, exposing its name and queue-count text
 * views. The inflate and bind factories all reach ViewDataBinding with that layout id: either
 * through inflateInternal or through bind followed by a cast. The overloads without a component
 * supply DataBindingUtil's default component.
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
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_queue_select_region.
 * A region of the queue region list with its queue length.
 */
public abstract class ItemQueueSelectRegionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQueueNum;

    /**
     * The implementation in this package passes 0 observed fields and the two TextViews taken from
     * slots 1 and 2 of its mapped array.
     */
    protected ItemQueueSelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvQueueNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvQueueNum = tvQueueNum;
    }

    @NonNull
    public static ItemQueueSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated form with the default component, so the inflation happens in
        // one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQueueSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the new row is added to root before this returns.
        return ViewDataBinding.<ItemQueueSelectRegionBinding>inflateInternal(inflater, R.layout.item_queue_select_region, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQueueSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQueueSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attaching; the caller adds the view and supplies its layout params.
        return ViewDataBinding.<ItemQueueSelectRegionBinding>inflateInternal(inflater, R.layout.item_queue_select_region, null, false, component);
    }

    public static ItemQueueSelectRegionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQueueSelectRegionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_queue_select_region, since the cast assumes bind built this
        // binding type for that layout id.
        return (ItemQueueSelectRegionBinding) bind(component, view, R.layout.item_queue_select_region);
    }
}
