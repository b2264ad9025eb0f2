/*
 * Gives typed access to activity_chat_user_block_list, whose one named view is a StateRecyclerView
 * that the caller fills and manages. The constructor stores that view once. The inflate overloads
 * hand the layout id to inflateInternal, with or without a parent, using the default component
 * unless one is given. The bind overloads wrap a view already inflated from that layout.
 */
package cn.tellanor.client.mobile.databinding;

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
 * Binding for activity_chat_user_block_list.
 * Blocked users.
 */
public abstract class ChatUserBlockBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observables the binding watches; the implementation passes
     * 0.
     */
    protected ChatUserBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ChatUserBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the default component so both overloads build the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatUserBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is given, the inflated view takes its layout params; attachToRoot decides
        // whether it is also added.
        return ViewDataBinding.<ChatUserBlockBinding>inflateInternal(inflater, R.layout.activity_chat_user_block_list, root, attachToRoot, component);
    }

    @NonNull
    public static ChatUserBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatUserBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the view is returned detached.
        return ViewDataBinding.<ChatUserBlockBinding>inflateInternal(inflater, R.layout.activity_chat_user_block_list, null, false, component);
    }

    public static ChatUserBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatUserBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding built for view under this layout id to this type.
        return (ChatUserBlockBinding) bind(component, view, R.layout.activity_chat_user_block_list);
    }
}
