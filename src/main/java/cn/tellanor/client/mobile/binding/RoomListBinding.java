/*
 * Exposes the two views of fragment_roomlist, a StateRecyclerView and a TextView, and static
 * factories that inflate that layout or bind an inflated view to it. All factories pass the fixed
 * layout id to the data binding runtime. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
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
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for fragment_roomlist.
 * Room list with the create-room button.
 */
public abstract class RoomListBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView roomRecyclerView;
    @NonNull
    public final TextView actionButton;

    /**
     * The generated subclass calls this with the views it found in slots 1 and 2.
     */
    protected RoomListBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView roomRecyclerView, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomRecyclerView = roomRecyclerView;
        this.actionButton = actionButton;
    }

    @NonNull
    public static RoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<RoomListBinding>inflateInternal(inflater, R.layout.fragment_roomlist, root, attachToRoot, component);
    }

    @NonNull
    public static RoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return ViewDataBinding.<RoomListBinding>inflateInternal(inflater, R.layout.fragment_roomlist, null, false, component);
    }

    public static RoomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the runtime builds for fragment_roomlist.
        return (RoomListBinding) bind(component, view, R.layout.fragment_roomlist);
    }
}
