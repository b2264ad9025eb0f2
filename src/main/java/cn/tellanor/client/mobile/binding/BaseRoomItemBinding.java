/*
 * Binds item_room_list, one row for a room, with cover, lock and join icons, a full flag,
 * user-name and tips text, and status, room-name and avatar containers. Seven bindable values feed
 * the layout: the Room object plus roomName, roomStatus, userName, tips, coverUrl and userCount.
 * Each value has an abstract setter implemented by the concrete binding and a getter that returns
 * the stored field. Rows are created with inflate, or with bind when an item_room_list view
 * already exists.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tellanor.clientcore.GlsNotify.GlsRoomList.Room;

public abstract class BaseRoomItemBinding extends ViewDataBinding {
    /**
     * Nine view references, all final and set once in the constructor, so they stay tied to the
     * same row views for the binding's life.
     */
    @NonNull
    public final TextView fullFlag;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final TextView userNameView;
    @NonNull
    public final TextView tipsView;
    @NonNull
    public final LinearLayout roomNameLayout;
    @NonNull
    public final ImageView joinIcon;
    @NonNull
    public final LinearLayout avatarLayout;

    /**
     * Each bindable field has its own setter. This class keeps room and the separate values apart
     * and derives none of them from another.
     */
    @Bindable
    protected String roomName;
    /**
     * roomStatus and userCount are boxed Integers, so they read as null rather than 0 until set,
     * and layout expressions using them must allow null.
     */
    @Bindable
    protected Integer roomStatus;
    @Bindable
    protected String userName;
    @Bindable
    protected String tips;
    @Bindable
    protected String coverUrl;
    /**
     * Typed as Room from GlsNotify.GlsRoomList; getRoom returns the same reference last passed to
     * setRoom.
     */
    @Bindable
    protected Room room;
    @Bindable
    protected Integer userCount;

    /**
     * Several arguments share a type: three TextViews, three ImageViews and three LinearLayouts.
     * The order must match the field list, or icons and containers land in the wrong fields
     * without a compile error.
     */
    protected BaseRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fullFlag,
            ImageView coverView,
            LinearLayout statusLayout,
            ImageView lockIcon,
            TextView userNameView,
            TextView tipsView,
            LinearLayout roomNameLayout,
            ImageView joinIcon,
            LinearLayout avatarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullFlag = fullFlag;
        this.coverView = coverView;
        this.statusLayout = statusLayout;
        this.lockIcon = lockIcon;
        this.userNameView = userNameView;
        this.tipsView = tipsView;
        this.roomNameLayout = roomNameLayout;
        this.joinIcon = joinIcon;
        this.avatarLayout = avatarLayout;
    }

    /**
     * The concrete binding for item_room_list implements these setters. Call them on an instance
     * from inflate or bind, not on a view.
     */
    public abstract void setRoomName(@Nullable String roomName);

    public abstract void setRoomStatus(@Nullable Integer roomStatus);

    public abstract void setUserName(@Nullable String userName);

    public abstract void setTips(@Nullable String tips);

    public abstract void setCoverUrl(@Nullable String coverUrl);

    public abstract void setRoom(@Nullable Room room);

    public abstract void setUserCount(@Nullable Integer userCount);

    /**
     * Like the other getters, returns exactly what the matching setter last stored, or null if it
     * was never called.
     */
    @Nullable
    public String getRoomName() {
        return roomName;
    }

    @Nullable
    public Integer getRoomStatus() {
        return roomStatus;
    }

    @Nullable
    public String getUserName() {
        return userName;
    }

    @Nullable
    public String getTips() {
        return tips;
    }

    @Nullable
    public String getCoverUrl() {
        return coverUrl;
    }

    @Nullable
    public Room getRoom() {
        return room;
    }

    @Nullable
    public Integer getUserCount() {
        return userCount;
    }

    @NonNull
    public static BaseRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and forwards, so only one overload names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates item_room_list. In a list adapter, pass the parent with attachToRoot false so
        // the row gets its layout params without being added early.
        return ViewDataBinding.<BaseRoomItemBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_room_list, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row gets no container layout params.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRoomItemBinding bind(@NonNull View view) {
        // Delegates with the default component, which is null unless one was installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRoomItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being an item_room_list root; for example, a recycled row
        // view.
        return (BaseRoomItemBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.item_room_list);
    }
}
