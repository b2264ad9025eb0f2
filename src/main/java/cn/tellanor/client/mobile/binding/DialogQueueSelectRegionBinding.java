/*
 * Abstract binding type for the queue's region-selection dialog, holding a close ImageView and a
 * StateRecyclerView as final fields. Each static factory funnels into inflateInternal or bind with
 * the dialog_queue_select_region layout id. The shorter overloads add DataBindingUtil's default
 * component. The data-binding runtime supplies the concrete subclass, which passes the two views
 * through the protected constructor in the order close, then recyclerView.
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
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for dialog_queue_select_region.
 * Region list of the queue, with a close view.
 */
public abstract class DialogQueueSelectRegionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final StateRecyclerView recyclerView;

    /**
     * The differing parameter types keep the close view and the list from being swapped; both are
     * stored as passed.
     */
    protected DialogQueueSelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, StateRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogQueueSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQueueSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The result type is fixed by the type argument; it holds only while this layout id maps
        // to DialogQueueSelectRegionBinding.
        return ViewDataBinding.<DialogQueueSelectRegionBinding>inflateInternal(inflater, R.layout.dialog_queue_select_region, root, attachToRoot, component);
    }

    @NonNull
    public static DialogQueueSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQueueSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root comes back detached, with no parent layout
        // params.
        return ViewDataBinding.<DialogQueueSelectRegionBinding>inflateInternal(inflater, R.layout.dialog_queue_select_region, null, false, component);
    }

    public static DialogQueueSelectRegionBinding bind(@NonNull View view) {
        // Default-component form of the bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogQueueSelectRegionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_queue_select_region layout for the cast to
        // succeed.
        return (DialogQueueSelectRegionBinding) bind(component, view, R.layout.dialog_queue_select_region);
    }
}
