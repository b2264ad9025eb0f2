/*
 * Pushes six nullable values of a chat list item into its views. Each setter stores its value,
 * sets its own dirty bit, notifies observers of that property and requests a rebind.
 * executeBindings later writes only the views whose bits are set, so a view shows a new value only
 * after the pending pass has run. Bit 0x40 stands for a full refresh and is part of every view's
 * test, so it rewrites all six views at once.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import cn.tellanor.client.mobile.R;

/**
 * Binds item_video_center_detail_chat as ItemVideoCenterDetailChatBinding describes it: slot 0 is the root, views tagged binding_N are the ones the variables write to.
 */
public class ItemVideoCenterDetailChatBindingImpl extends ItemVideoCenterDetailChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id; slot 1 has no entry here, so mapBindings finds it by its
        // binding tag.
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.svip_icon, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.desc_text, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView timeText;

    public ItemVideoCenterDetailChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the time text and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemVideoCenterDetailChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.tellanor.client.mobile.widget.ForegroundImageLayout) bindings[2]
                , (cn.tellanor.client.mobile.widget.NewSvipIcon) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The time text is kept private here because it has no id that makes it a public field;
        // only createTime writes to it.
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask in executeBindings, so a full refresh writes all six current
            // values, nulls included.
            mDirtyFlags = 0x40L;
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
        // Each id is sent to its setter, and a value of the wrong type fails with
        // ClassCastException. An unknown id changes nothing and returns false.
        if (19 == variableId) {
            setName((String) variable);
        }
        else if (1 == variableId) {
            setAvatar((String) variable);
        }
        else if (30 == variableId) {
            setSvip((Boolean) variable);
        }
        else if (7 == variableId) {
            setDesc((String) variable);
        }
        else if (8 == variableId) {
            setForegroundImg((String) variable);
        }
        else if (5 == variableId) {
            setCreateTime((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String name) {
        // The value is stored before its bit is set, so the pass that the bit triggers reads the
        // new value.
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so observers of the binding see which
        // property changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSvip(@Nullable Boolean svip) {
        // Kept as a Boolean, so null is accepted here and later treated as false.
        this.svip = svip;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable String desc) {
        this.desc = desc;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setForegroundImg(@Nullable String foregroundImg) {
        // Writes into the same imageLayout as avatar but has its own bit (0x10), so changing one
        // does not reload the other.
        this.foregroundImg = foregroundImg;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = this.name;
        // Each mask is one value's bit plus 0x40. For example, after only setName, dirtyFlags is
        // 0x1, so 0x1 & 0x41 is nonzero and only the name text is written, while every other test
        // gives zero.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        String avatar = this.avatar;
        if ((dirtyFlags & 0x42L) != 0) {
            this.imageLayout.setHeadUrl(avatar);
        }
        Boolean svip = this.svip;
        if ((dirtyFlags & 0x44L) != 0) {
            // Both null and false give GONE, which also removes the icon's space from the layout;
            // only true shows it.
            this.svipIcon.setVisibility((svip != null && svip) ? View.VISIBLE : View.GONE);
        }
        String desc = this.desc;
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.descText, desc);
        }
        String foregroundImg = this.foregroundImg;
        if ((dirtyFlags & 0x50L) != 0) {
            this.imageLayout.setForegroundUrl(foregroundImg);
        }
        String createTime = this.createTime;
        // The time text stays empty until createTime is set or a full refresh runs.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, createTime);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): avatar
        flag 2 (0x4L): svip
        flag 3 (0x8L): desc
        flag 4 (0x10L): foregroundImg
        flag 5 (0x20L): createTime
        flag 6 (0x40L): null
    flag mapping end*/
}
