/*
 * Binds a chat row of three views: a root LinearLayout, an image view for an avatar string and a
 * text view for a description string. Each setter stores its value, sets its bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the bits under the object's lock,
 * then updates only the views whose bits were set. Bit 0x1 is the avatar, 0x2 the description and
 * 0x4 a full refresh, so invalidateAll updates both views.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.tellanor.client.mobile.R;

public class ChatTextBindingImpl extends cn.tellanor.client.mobile.binding.ChatTextBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.tellanor.client.mobile.widget.OosImageView avatarView;
    @NonNull
    private final android.widget.TextView descText;

    public ChatTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 the image view and 2 the text view. No
        // ids are listed, so each view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is mapped, and setRootTag then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        this.avatarView = (cn.tellanor.client.mobile.widget.OosImageView) bindings[1];
        this.avatarView.setTag(null);
        this.descText = (android.widget.TextView) bindings[2];
        this.descText.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first rebind fills both views.
        invalidateAll();
    }

    @Override
    public void setAvatar(@Nullable String Avatar) {
        this.avatar = Avatar;
        // The bit is set under the same lock executeBindings uses, so a value set while a rebind
        // is pending is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.desc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending 0x1 or 0x2 bit is covered by 0x4,
                // because both masks in executeBindings include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 60 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a non-String value throws ClassCastException.
        if (11 == variableId) {
            setAvatar((String) variable);
        }
        else if (60 == variableId) {
            setDesc((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setter that runs during
            // this pass sets a fresh bit, which leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Avatar = this.avatar;
        java.lang.String Desc = this.desc;
        // Desc
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, Desc);
        }
        // Avatar
        if ((dirtyFlags & 0x5L) != 0) {
            cn.tellanor.client.mobile.ImageBindingAdapters.loadPlacePic(this.avatarView, Avatar, ViewDataBinding.getDrawableFromResource(this.avatarView,R.drawable.home_hot_game_squ_small));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Avatar
        flag 1 (0x2L): Desc
        flag 2 (0x4L): null
    flag mapping end*/
}
