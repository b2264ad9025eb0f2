/*
 * Declares the binding for one queued user row. It has three views found by id (head image, user
 * name and vip tag) and a single Bindable QueuedUser. getUser returns the stored field, while
 * setUser is left to the subclass so it can flag, notify and rebind. The inflate and bind entry
 * points resolve R.layout.item_game_queue_progress, using the default component when none is
 * given.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import com.tellanor.clientcore.GlsNotify.GlsOneRegionDetail.QueuedUser;

/**
 * Binding for item_game_queue_progress.
 * A user ahead in the queue.
 */
public abstract class ItemGameQueueProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView vipTag;

    /**
     * Only setUser marks the row dirty. Changing a field inside the object this points to is not
     * shown until setUser is called again or the row is rebound for another reason.
     */
    @Bindable
    protected com.tellanor.clientcore.GlsNotify.GlsOneRegionDetail.QueuedUser mUser;

    /**
     * The three views arrive in the order the subclass reads slots 1 to 3.
     */
    protected ItemGameQueueProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headImage, TextView userName, ImageView vipTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.userName = userName;
        this.vipTag = vipTag;
    }

    /**
     * Accepts null; the subclass then writes null into both the image and the name.
     */
    public abstract void setUser(@Nullable com.tellanor.clientcore.GlsNotify.GlsOneRegionDetail.QueuedUser user);

    @Nullable
    public com.tellanor.clientcore.GlsNotify.GlsOneRegionDetail.QueuedUser getUser() {
        return mUser;
    }

    @NonNull
    public static ItemGameQueueProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row gets the parent's layout params but is not added, which
        // suits list adapters that attach rows themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameQueueProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGameQueueProgressBinding>inflateInternal(inflater, R.layout.item_game_queue_progress, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameQueueProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameQueueProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGameQueueProgressBinding>inflateInternal(inflater, R.layout.item_game_queue_progress, null, false, component);
    }

    public static ItemGameQueueProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameQueueProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_game_queue_progress layout.
        return (ItemGameQueueProgressBinding) bind(component, view, R.layout.item_game_queue_progress);
    }
}
