/*
 * Declares the typed handle for item_msg_zan_chat: three views reached by id and eight bindable
 * values (picture, nickname, time, crown, avatar, video content, VIP state and message content).
 * Each value has a getter here that returns the last stored value. Its setter is abstract so the
 * implementation can store the value, mark it dirty and schedule a rebind. The static inflate and
 * bind overloads fall back to the default component and pass the layout id to the base class,
 * which builds the concrete binding.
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
import cn.tellanor.client.mobile.widget.ForegroundImageLayout;

/**
 * Binding for item_msg_zan_chat.
 * A like or comment message with the sender, the time and the content it is about.
 */
public abstract class MsgZanItemBinding extends ViewDataBinding {
    /**
     * Public so callers can reach the views directly; each pass also writes the avatar, message
     * text and picture values into them.
     */
    @NonNull
    public final ForegroundImageLayout avatarView;
    @NonNull
    public final TextView msgContentView;
    @NonNull
    public final ImageView picView;

    @Bindable
    protected String mPic;

    @Bindable
    protected String mNickname;

    @Bindable
    protected String mTime;

    @Bindable
    protected String mCrown;

    @Bindable
    protected String mAvatar;

    @Bindable
    protected String mVideoContent;

    /**
     * Stays false until setIsVip runs, so the first pass hides the VIP view.
     */
    @Bindable
    protected boolean mIsVip;

    @Bindable
    protected String mMsgContent;

    /**
     * The subclass finds these three views by id in the inflated tree and passes them in.
     */
    protected MsgZanItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ForegroundImageLayout avatarView, TextView msgContentView, ImageView picView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.msgContentView = msgContentView;
        this.picView = picView;
    }

    /**
     * Implementations must mark the value dirty and request a rebind; storing the field alone
     * would leave the view stale.
     */
    public abstract void setPic(@Nullable String pic);

    /**
     * Returns the stored value, not what the view shows; the two can differ until a pending pass
     * runs.
     */
    @Nullable
    public String getPic() {
        return mPic;
    }

    public abstract void setNickname(@Nullable String nickname);

    @Nullable
    public String getNickname() {
        return mNickname;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    public abstract void setCrown(@Nullable String crown);

    @Nullable
    public String getCrown() {
        return mCrown;
    }

    public abstract void setAvatar(@Nullable String avatar);

    @Nullable
    public String getAvatar() {
        return mAvatar;
    }

    public abstract void setVideoContent(@Nullable String videoContent);

    @Nullable
    public String getVideoContent() {
        return mVideoContent;
    }

    /**
     * Takes a primitive, so this setter cannot receive null; setVariable unboxes a Boolean before
     * calling it.
     */
    public abstract void setIsVip(boolean isVip);

    public boolean getIsVip() {
        return mIsVip;
    }

    public abstract void setMsgContent(@Nullable String msgContent);

    @Nullable
    public String getMsgContent() {
        return mMsgContent;
    }

    @NonNull
    public static MsgZanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgZanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<MsgZanItemBinding>inflateInternal(inflater, R.layout.item_msg_zan_chat, root, attachToRoot, component);
    }

    @NonNull
    public static MsgZanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgZanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: a null parent and false, so the caller adds the row's root to a
        // parent itself.
        return ViewDataBinding.<MsgZanItemBinding>inflateInternal(inflater, R.layout.item_msg_zan_chat, null, false, component);
    }

    public static MsgZanItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgZanItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_msg_zan_chat tree for the cast to succeed.
        return (MsgZanItemBinding) bind(component, view, R.layout.item_msg_zan_chat);
    }
}
