/*
 * Holds three views of the item_game_share layout: the share icon, the chat count and the zan
 * count. inflate creates the view tree and its binding in one step, while bind wraps a tree that
 * already exists. Both go through the library's lookup for the item_game_share id, after which the
 * subclass constructor fills the three final fields that callers write to directly.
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
import android.widget.TextView;

public abstract class ItemGameShareBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final TextView tvChatNumber;
    @NonNull
    public final TextView tvZanNumber;

    /**
     * Nothing in this class sets text or images. The three views show only what the layout or the
     * caller puts in them.
     */
    protected ItemGameShareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivShare,
            TextView tvChatNumber,
            TextView tvZanNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.tvChatNumber = tvChatNumber;
        this.tvZanNumber = tvZanNumber;
    }

    @NonNull
    public static ItemGameShareBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameShareBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGameShareBaseBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_game_share, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameShareBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameShareBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameShareBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for item_game_share being of this type.
        return (ItemGameShareBaseBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.item_game_share);
    }
}
