/*
 * Gives typed access to the fragment_room_list_groupbygame layout, whose StateRecyclerView is held
 * in the final field list. Static inflate overloads create the view tree, and bind wraps one that
 * already exists. Both go through ViewDataBinding helpers keyed by
 * R.layout.fragment_room_list_groupbygame, which build the concrete subclass and set list through
 * the protected constructor. Where no component is given, DataBindingUtil.getDefaultComponent() is
 * used.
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
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for fragment_room_list_groupbygame.
 * Rooms grouped by game.
 */
public abstract class FragmentRoomListGroupbygameBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView list;

    /**
     * Reached only from a subclass, which passes the recycler view it found; _localFieldCount is
     * forwarded to ViewDataBinding as is.
     */
    protected FragmentRoomListGroupbygameBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public static FragmentRoomListGroupbygameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRoomListGroupbygameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root with attachToRoot true receives the inflated view as a child; otherwise
        // root, if given, only supplies layout parameters.
        return ViewDataBinding.<FragmentRoomListGroupbygameBinding>inflateInternal(inflater, R.layout.fragment_room_list_groupbygame, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRoomListGroupbygameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRoomListGroupbygameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and its XML layout attributes
        // wait until a caller adds it somewhere.
        return ViewDataBinding.<FragmentRoomListGroupbygameBinding>inflateInternal(inflater, R.layout.fragment_room_list_groupbygame, null, false, component);
    }

    public static FragmentRoomListGroupbygameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoomListGroupbygameBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_room_list_groupbygame tree; the cast assumes the
        // helper produced the binding registered for that layout id.
        return (FragmentRoomListGroupbygameBinding) bind(component, view, R.layout.fragment_room_list_groupbygame);
    }
}
