/*
 * Holds four views of a chat row and six @Bindable values: name, avatar, svip, description,
 * foreground image and creation time. A subclass implements the abstract setters, which write the
 * protected fields and update the views. The getters read those fields back. The static inflate
 * and bind methods go through ViewDataBinding to build that subclass from
 * item_video_center_detail_chat.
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
import android.widget.TextView;

import cn.tellanor.client.mobile.widget.ForegroundImageLayout;
import cn.tellanor.client.mobile.widget.NewSvipIcon;

public abstract class ItemVideoCenterDetailChatBinding extends ViewDataBinding {
    @NonNull
    public final ForegroundImageLayout imageLayout;
    @NonNull
    public final NewSvipIcon svipIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;

    /**
     * Views are passed in the order image layout, icon, name, description. The last two are both
     * TextView, so swapping them compiles but wires the wrong views.
     */
    protected ItemVideoCenterDetailChatBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ForegroundImageLayout imageLayout, NewSvipIcon svipIcon,
        TextView nameText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLayout = imageLayout;
        this.svipIcon = svipIcon;
        this.nameText = nameText;
        this.descText = descText;
    }

    @NonNull
    public static ItemVideoCenterDetailChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. If attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getDesc() {
        return desc;
    }

    /**
     * Returns a boxed Boolean that stays null until setSvip is called. Unboxing a null result
     * throws NullPointerException.
     */
    @Nullable
    public Boolean getSvip() {
        return svip;
    }

    @Nullable
    public String getAvatar() {
        return avatar;
    }

    @Nullable
    public String getName() {
        return name;
    }



    @Bindable
    protected String name;
    @Bindable
    protected String avatar;
    @Bindable
    protected Boolean svip;
    @Bindable
    protected String desc;
    @Bindable
    protected String foregroundImg;
    @Bindable
    protected String createTime;

    @Deprecated
    @NonNull
    public static ItemVideoCenterDetailChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoCenterDetailChatBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_video_center_detail_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoCenterDetailChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVideoCenterDetailChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching. The caller must add the returned root
        // view.
        return ViewDataBinding.<ItemVideoCenterDetailChatBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_video_center_detail_chat, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_video_center_detail_chat.
     */
    public static ItemVideoCenterDetailChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoCenterDetailChatBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemVideoCenterDetailChatBinding)bind(component, view, cn.tellanor.client.mobile.R.layout.item_video_center_detail_chat);
    }

    /**
     * These setters are abstract here, so callers can set values through this base type while the
     * subclass decides how each value reaches the views.
     */
    public abstract void setName(@Nullable String name);
    public abstract void setAvatar(@Nullable String avatar);
    public abstract void setSvip(@Nullable Boolean svip);
    public abstract void setDesc(@Nullable String desc);
    /** The avatar's foreground frame (VideoCenterDetailActivity sets it with the other values). */
    public abstract void setForegroundImg(@Nullable String foregroundImg);
    /** The comment's time, already formatted. */
    public abstract void setCreateTime(@Nullable String createTime);
}
