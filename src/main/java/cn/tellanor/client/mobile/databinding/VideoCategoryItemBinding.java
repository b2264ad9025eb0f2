/*
 * Declares the binding type for item_video_category, with two string variables: a game name and a
 * title-picture value. Both are held in protected fields that the getters return directly. The
 * setters are abstract; the concrete binding stores the value, marks it dirty and schedules a
 * rebind. Callers should therefore set values through the setters, never through the fields. The
 * static inflate and bind entry points use DataBindingUtil's default component when none is given.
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
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_video_category.
 * A game of the video categories.
 */
public abstract class VideoCategoryItemBinding extends ViewDataBinding {

    /**
     * Null until setGameName is called. In that case getGameName returns null and null is what
     * gets bound to the name text.
     */
    @Bindable
    protected String mGameName;

    /**
     * Null until setTitlePic is called. The value is passed unchanged to the image loader on the
     * next binding pass.
     */
    @Bindable
    protected String mTitlePic;

    protected VideoCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Changes must go through this setter, because assigning mGameName directly marks nothing
     * dirty and the view keeps the old text.
     */
    public abstract void setGameName(@Nullable String gameName);

    @Nullable
    public String getGameName() {
        return mGameName;
    }

    /**
     * Same rule as setGameName: only this setter marks the picture dirty and schedules a rebind.
     */
    public abstract void setTitlePic(@Nullable String titlePic);

    @Nullable
    public String getTitlePic() {
        return mTitlePic;
    }

    @NonNull
    public static VideoCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<VideoCategoryItemBinding>inflateInternal(inflater, R.layout.item_video_category, root, attachToRoot, component);
    }

    @NonNull
    public static VideoCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the item root is returned free for the
        // caller to place.
        return ViewDataBinding.<VideoCategoryItemBinding>inflateInternal(inflater, R.layout.item_video_category, null, false, component);
    }

    public static VideoCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the created binding one for item_video_category, which the cast
        // relies on.
        return (VideoCategoryItemBinding) bind(component, view, R.layout.item_video_category);
    }
}
