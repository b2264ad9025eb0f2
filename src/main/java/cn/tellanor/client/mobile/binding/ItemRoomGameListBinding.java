/*
 * Abstract binding for item_room_game_list, with five bindable values: game name, short
 * description, image url, vip type and room-count text. Callers set the values through the
 * abstract setters, and the subclass stores each one in its protected field and marks it for
 * rebinding. The getters read those fields back directly. The static inflate and bind methods
 * create or attach the binding for that layout id, using DataBindingUtil's default component
 * unless one is passed.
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
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_room_game_list.
 * A game with its room count in the rooms-by-game list.
 */
public abstract class ItemRoomGameListBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setters can store it and executeBindings can read it.
     */
    @Bindable
    protected String mGameName;

    @Bindable
    protected String mShortDesc;

    @Bindable
    protected String mImageUrl;

    /**
     * Starts at 0 until set; the implementation hides the vip view when this is not above 0.
     */
    @Bindable
    protected int mVipType;

    @Bindable
    protected String mRoomCountText;

    /**
     * Passes no views to the superclass; the implementation keeps its own private view fields.
     */
    protected ItemRoomGameListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented in the subclass, which stores the value and marks it dirty so the next
     * executeBindings rewrites the view.
     */
    public abstract void setGameName(@Nullable String gameName);

    @Nullable
    public String getGameName() {
        return mGameName;
    }

    public abstract void setShortDesc(@Nullable String shortDesc);

    @Nullable
    public String getShortDesc() {
        return mShortDesc;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setVipType(int vipType);

    /**
     * Returns the last value stored by setVipType, or 0 if it was never set.
     */
    public int getVipType() {
        return mVipType;
    }

    public abstract void setRoomCountText(@Nullable String roomCountText);

    @Nullable
    public String getRoomCountText() {
        return mRoomCountText;
    }

    /**
     * Uses DataBindingUtil's default component through the deprecated overload.
     */
    @NonNull
    public static ItemRoomGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRoomGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRoomGameListBinding>inflateInternal(inflater, R.layout.item_room_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRoomGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRoomGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<ItemRoomGameListBinding>inflateInternal(inflater, R.layout.item_room_game_list, null, false, component);
    }

    public static ItemRoomGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_room_game_list for the cast to hold.
        return (ItemRoomGameListBinding) bind(component, view, R.layout.item_room_game_list);
    }
}
