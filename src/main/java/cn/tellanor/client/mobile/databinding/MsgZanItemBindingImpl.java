/*
 * Keeps the views of item_msg_zan_chat in step with the eight values MsgZanItemBinding declares.
 * Each setter stores its value, sets its own dirty bit under the object's lock, notifies listeners
 * and requests a rebind; setVariable routes numeric ids to those setters. executeBindings takes
 * and clears the flags in one locked step. It then rewrites only the views whose own bit is set,
 * or all of them when the full-rebind bit 0x100 from invalidateAll is present. The constructor
 * maps all nine slots and forces one full pass.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;

/**
 * Binds item_msg_zan_chat as MsgZanItemBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class MsgZanItemBindingImpl extends MsgZanItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding tags, so they get slots 6 to 8, after the
        // tagged views in slots 1 to 5.
        sViewsWithIds.put(R.id.avatar_view, 6);
        sViewsWithIds.put(R.id.msg_content_view, 7);
        sViewsWithIds.put(R.id.pic_view, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView vipIcon;
    @NonNull
    private final android.widget.ImageView crownImage;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView videoContentText;

    public MsgZanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, tagged views at 1 to 5, and id-only views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MsgZanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-only views become the parent's public fields, while the tagged views stay private
        // below.
        super(bindingComponent, root, 0
                , (cn.tellanor.client.mobile.widget.ForegroundImageLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[1];
        this.nicknameText.setTag(null);
        this.vipIcon = (android.widget.TextView) bindings[2];
        this.vipIcon.setTag(null);
        this.crownImage = (android.widget.ImageView) bindings[3];
        this.crownImage.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.videoContentText = (android.widget.TextView) bindings[5];
        this.videoContentText.setTag(null);
        setRootTag(root);
        // Runs last, so the full pass it requests finds every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so this bit alone rewrites all eight
            // views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setPic((String) variable);
        }
        else if (20 == variableId) {
            setNickname((String) variable);
        }
        else if (35 == variableId) {
            setTime((String) variable);
        }
        else if (6 == variableId) {
            setCrown((String) variable);
        }
        else if (1 == variableId) {
            setAvatar((String) variable);
        }
        else if (41 == variableId) {
            setVideoContent((String) variable);
        }
        else if (15 == variableId) {
            // The cast unboxes the value, so a null for this id throws NullPointerException;
            // callers must pass a Boolean.
            setIsVip((Boolean) variable);
        }
        else if (18 == variableId) {
            setMsgContent((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPic(@Nullable String pic) {
        this.mPic = pic;
        synchronized (this) {
            // One bit per value, from 0x1 for pic up to 0x80 for msgContent, each set under the
            // lock that executeBindings holds while it takes the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable maps to this setter.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setNickname(@Nullable String nickname) {
        this.mNickname = nickname;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String time) {
        this.mTime = time;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setCrown(@Nullable String crown) {
        this.mCrown = crown;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setAvatar(@Nullable String avatar) {
        this.mAvatar = avatar;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVideoContent(@Nullable String videoContent) {
        this.mVideoContent = videoContent;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setIsVip(boolean isVip) {
        this.mIsVip = isVip;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setMsgContent(@Nullable String msgContent) {
        this.mMsgContent = msgContent;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together means a setter that runs mid-pass marks its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pic = this.mPic;
        // Example: after only setTime the flags are 0x4; 0x4 & 0x101 = 0, so the picture is
        // skipped, while 0x4 & 0x104 = 0x4, so the time text is rewritten.
        if ((dirtyFlags & 0x101L) != 0) {
            ImageBindingAdapters.loadPlacePic(this.picView, pic, null);
        }
        String nickname = this.mNickname;
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        String time = this.mTime;
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, time);
        }
        String crown = this.mCrown;
        if ((dirtyFlags & 0x108L) != 0) {
            // The crown string goes through the same image loader as the picture, so it is shown
            // as an image, not text.
            ImageBindingAdapters.loadPlacePic(this.crownImage, crown, null);
        }
        String avatar = this.mAvatar;
        if ((dirtyFlags & 0x110L) != 0) {
            // The avatar goes to the layout's own setter rather than to the image loader.
            this.avatarView.setHeadUrl(avatar);
        }
        String videoContent = this.mVideoContent;
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.videoContentText, videoContent);
        }
        boolean isVip = this.mIsVip;
        if ((dirtyFlags & 0x140L) != 0) {
            // true shows the VIP view; false sets it to GONE, so it takes no space in the row.
            this.vipIcon.setVisibility((isVip) ? View.VISIBLE : View.GONE);
        }
        String msgContent = this.mMsgContent;
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.msgContentView, msgContent);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x100 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pic
        flag 1 (0x2L): nickname
        flag 2 (0x4L): time
        flag 3 (0x8L): crown
        flag 4 (0x10L): avatar
        flag 5 (0x20L): videoContent
        flag 6 (0x40L): isVip
        flag 7 (0x80L): msgContent
        flag 8 (0x100L): null
    flag mapping end*/
}
