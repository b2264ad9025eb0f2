/*
 * Gives typed access to the five views of one user row in item_chat_user_list, and offers two ways
 * to get that access. The inflate overloads build a new view tree from the layout. The bind
 * overloads wrap a tree that was already inflated. Every overload without a component argument
 * passes the default component and ends in inflateInternal or bind with the same layout id. The
 * concrete binding created there hands each view to the protected constructor, so all five public
 * fields are set once a factory returns.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.ForegroundImageLayout;
import cn.tellanor.client.mobile.widget.VipNameView;

/**
 * Binding for item_chat_user_list.
 * A user row of the friend lists (ChatAddUserActivity, and ChatUserBlockActivity, whose block
 * button is followButton).
 */
public abstract class ChatUserItemBinding extends ViewDataBinding {
    @NonNull
    public final ForegroundImageLayout avatarView;
    @NonNull
    public final VipNameView nameView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final TextView followButton;

    /**
     * The view arguments must come in the order the subclass reads them from its slot array
     * (avatar, name, status, loading, follow). _localFieldCount tells the base class how many
     * observable fields it must track.
     */
    protected ChatUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ForegroundImageLayout avatarView, VipNameView nameView, TextView statusText, ProgressBar loadingView, TextView followButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.statusText = statusText;
        this.loadingView = loadingView;
        this.followButton = followButton;
    }

    @NonNull
    public static ChatUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row takes layout parameters from the parent
        // but is not added to it, which is what a RecyclerView adapter needs when it creates a
        // holder.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The explicit type argument only fixes the return type; the layout id decides which
        // binding is built over the inflated tree.
        return ViewDataBinding.<ChatUserItemBinding>inflateInternal(inflater, R.layout.item_chat_user_list, root, attachToRoot, component);
    }

    @NonNull
    public static ChatUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row gets no layout parameters from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatUserItemBinding>inflateInternal(inflater, R.layout.item_chat_user_list, null, false, component);
    }

    public static ChatUserItemBinding bind(@NonNull View view) {
        // Use this when the row view already exists; no new views are inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from item_chat_user_list;
        // the layout id tells the base class which binding to attach.
        return (ChatUserItemBinding) bind(component, view, R.layout.item_chat_user_list);
    }
}
