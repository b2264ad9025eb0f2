/*
 * Declares the binding for a game row. It exposes one image view by id and six Bindable values:
 * name, short description, title picture, vip type, tag text and tag style. The subclass writes
 * these values into the row's views. Getters read the protected fields directly. Setters are
 * abstract so the subclass can set a dirty bit, notify listeners and schedule a rebind. Writing a
 * field without its setter therefore changes nothing on screen until a rebind happens for another
 * reason. The inflate and bind entry points resolve R.layout.item_game_list.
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
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_game_list.
 * A game row of the game lists.
 */
public abstract class ItemGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gameImage;

    /**
     * Starts as null, as do the other String values. The row shows null content until the matching
     * setter runs.
     */
    @Bindable
    protected String mGameName;

    @Bindable
    protected String mShortDesc;

    @Bindable
    protected String mTitlePic;

    /**
     * Starts as 0 when never set. In the subclass's setVariable it is unboxed from an Integer.
     */
    @Bindable
    protected int mVipType;

    @Bindable
    protected String mTagText;

    @Bindable
    protected int mTagStyle;

    protected ItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gameImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameImage = gameImage;
    }

    /**
     * Implemented in the subclass, which stores the value, flags it dirty, notifies and requests a
     * rebind.
     */
    public abstract void setGameName(@Nullable String gameName);

    /**
     * Returns the last value set, even if the views have not been rebound with it yet.
     */
    @Nullable
    public String getGameName() {
        return mGameName;
    }

    public abstract void setShortDesc(@Nullable String shortDesc);


    @Nullable
    public String getShortDesc() {
        return mShortDesc;
    }

    public abstract void setTitlePic(@Nullable String titlePic);

    @Nullable
    public String getTitlePic() {
        return mTitlePic;
    }

    public abstract void setVipType(int vipType);

    public int getVipType() {
        return mVipType;
    }

    public abstract void setTagText(@Nullable String tagText);


    @Nullable
    public String getTagText() {
        return mTagText;
    }

    /**
     * Like setVipType, this takes a primitive, so a boxed null passed through setVariable fails
     * before reaching it.
     */
    public abstract void setTagStyle(int tagStyle);


    public int getTagStyle() {
        return mTagStyle;
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id here is the only link between this type and item_game_list. The binding's
        // name does not derive from it.
        return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game_list, null, false, component);
    }

    public static ItemGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_game_list layout.
        return (ItemGameBinding) bind(component, view, R.layout.item_game_list);
    }
}
