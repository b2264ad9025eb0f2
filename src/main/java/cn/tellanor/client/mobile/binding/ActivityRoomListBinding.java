/*
 * Gives typed entry points for activity_room_list. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * class exposes no view fields, only the root that ViewDataBinding already holds.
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
 * Binding for activity_room_list.
 * The layout holds only the fragment container room_list_root that the screen fills.
 */
public abstract class ActivityRoomListBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed through unchanged; ActivityRoomListBindingImpl sends 0 because it
     * observes nothing.
     */
    protected ActivityRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when root is non-null, as with LayoutInflater itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRoomListBinding>inflateInternal(inflater, R.layout.activity_room_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflate(inflater, null, false): the view gets no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflater builds no layout parameters for the root view, so the
        // caller must supply them when adding it to a container.
        return ViewDataBinding.<ActivityRoomListBinding>inflateInternal(inflater, R.layout.activity_room_list, null, false, component);
    }

    public static ActivityRoomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoomListBinding bind(@NonNull View view, @Nullable Object component) {
        // If the binding found for view is not an ActivityRoomListBinding, this cast throws
        // ClassCastException.
        return (ActivityRoomListBinding) bind(component, view, R.layout.activity_room_list);
    }
}
